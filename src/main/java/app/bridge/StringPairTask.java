package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class StringPairTask extends UnsupportedTask {
    public StringPairTask(MapApiImpl host, String id, String value, int kind) {
    }
}
