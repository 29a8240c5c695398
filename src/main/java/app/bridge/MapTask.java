package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class MapTask extends UnsupportedTask {
    public MapTask(MapApiImpl host, int kind) {
    }
}
