package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class ZoomTask extends UnsupportedTask {
    public ZoomTask(long value, MapApiImpl host) {
    }
}
