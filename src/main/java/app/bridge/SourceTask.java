package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class SourceTask extends UnsupportedTask {
    public SourceTask(MapApiImpl host, String id, String value, String extra, int kind) {
    }
}
