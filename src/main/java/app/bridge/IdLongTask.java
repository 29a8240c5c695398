package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class IdLongTask extends UnsupportedTask {
    public IdLongTask(MapApiImpl host, String id, long value, int kind) {
    }
}
