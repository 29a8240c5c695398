package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class DoubleRangeTask extends UnsupportedTask {
    public DoubleRangeTask(MapApiImpl host, double first, double second, int kind) {
    }
}
