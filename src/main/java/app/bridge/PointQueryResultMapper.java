package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class PointQueryResultMapper extends decoders.ValueDecoder {
    public static final PointQueryResultMapper INSTANCE = new PointQueryResultMapper();

    private PointQueryResultMapper() {
        super(30);
    }
}
