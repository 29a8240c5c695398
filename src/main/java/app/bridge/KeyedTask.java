package app.bridge;

// The forwarding task under another name (see ForwardTask).
public final class KeyedTask extends ForwardTask {
    public KeyedTask(MapApiImpl host, String id, f8.l_2 task, int kind) {
        super(host, id, task, kind);
    }
}
