package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class StatusResultMapper extends decoders.ValueDecoder {
    public static final StatusResultMapper INSTANCE = new StatusResultMapper();

    private StatusResultMapper() {
        super(28);
    }
}
