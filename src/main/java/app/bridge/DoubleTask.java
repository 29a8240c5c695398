package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class DoubleTask extends UnsupportedTask {
    public DoubleTask(MapApiImpl host, double value) {
    }
}
