package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class SourceQueryResultMapper extends decoders.ValueDecoder {
    public static final SourceQueryResultMapper INSTANCE = new SourceQueryResultMapper();

    private SourceQueryResultMapper() {
        super(30);
    }
}
