package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class BoxQueryResultMapper extends decoders.ValueDecoder {
    public static final BoxQueryResultMapper INSTANCE = new BoxQueryResultMapper();

    private BoxQueryResultMapper() {
        super(30);
    }
}
