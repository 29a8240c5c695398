package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class LongTask extends UnsupportedTask {
    public LongTask(MapApiImpl host, double value, Long extra) {
    }
}
