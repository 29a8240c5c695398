package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class ValueDecoder extends decoders.ValueDecoder {
    public ValueDecoder(int kind) {
        super(kind);
    }
}
