package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class NameTask extends UnsupportedTask {
    public NameTask(MapApiImpl host, String id, int kind) {
    }
}
