package app.bridge;

import app.bridge.handlers.EventSinkHub;
import app.map.commands.MapCommandLambda;

/**
 * A map operation without arguments; kind picks it. Kind 2 takes a snapshot of the screen's size.
 * Kind 14 runs posted and answers every queued reply of ChannelHandler kind 10 together. Nothing
 * shows what the other kinds (and the flag form) do: they answer the unknown-operation error.
 */
public final class MapApiTask implements f8.l_2, Runnable {
    public final MapApiImpl host;
    public final int kind;

    public MapApiTask(MapApiImpl host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public MapApiTask(MapApiImpl host, boolean flag) {
        this(host, -1);
    }

    @Override
    public Object a(Object sink) {
        if (kind == 2) {
            return new MapCommandLambda(host, null, null, 1).a(sink);
        }
        return MapController.unsupported((i7.p_2) sink);
    }

    @Override
    public void run() {
        a(new EventSinkHub(1, host));
    }
}
