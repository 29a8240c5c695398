package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class CoordinatePairTask extends UnsupportedTask {
    public CoordinatePairTask(MapApiImpl host, double first, double second, int kind) {
    }
}
