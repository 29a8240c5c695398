package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class StringTask extends UnsupportedTask {
    public StringTask(MapApiImpl host, String id, int kind) {
    }

    public StringTask(MapApiImpl host, String id, String value, int kind) {
    }
}
