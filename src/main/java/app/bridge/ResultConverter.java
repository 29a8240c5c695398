package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class ResultConverter extends decoders.ValueDecoder {
    public ResultConverter(int kind) {
        super(kind);
    }
}
