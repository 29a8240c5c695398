package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class TileTask extends UnsupportedTask {
    public TileTask(MapApiImpl host, String id, long z, long x, long y) {
    }
}
