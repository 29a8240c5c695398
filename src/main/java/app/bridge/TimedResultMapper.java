package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class TimedResultMapper extends decoders.ValueDecoder {
    public static final TimedResultMapper INSTANCE = new TimedResultMapper();

    private TimedResultMapper() {
        super(29);
    }
}
