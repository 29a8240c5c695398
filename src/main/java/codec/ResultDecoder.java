package codec;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class ResultDecoder extends decoders.ValueDecoder {
    public ResultDecoder(int kind) {
        super(kind);
    }
}
