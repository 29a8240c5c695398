package tasks;

import app.bridge.MapApiImpl;
import app.bridge.PgMapOptions;
import app.bridge.handlers.PluginCallHandler;

/**
 * Hands its argument to PluginCallHandler of the same kind, once the map view exists (else
 * MAP_NOT_READY). Kind 8 first creates the map from its options, then moves to their camera.
 */
public final class ArgumentTask implements f8.l_2 {
    public final int kind;
    public final MapApiImpl host;
    public final Object argument;

    public ArgumentTask(int kind, MapApiImpl host, Object argument) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public Object a(Object sink) {
        if (kind == 8) {
            host.controller.createMap((PgMapOptions) argument);
            return new PluginCallHandler(8, host, ((PgMapOptions) argument).camera).a(sink);
        }
        return new PluginCallHandler(6, host, new PluginCallHandler(kind, host, argument)).a(sink);
    }
}
