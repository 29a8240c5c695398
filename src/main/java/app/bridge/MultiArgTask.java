package app.bridge;

import java.io.Serializable;

// Hands its arguments to MapStyleOperation of the same kind: 0 updates an image source, 1 adds a
// raster layer.
public final class MultiArgTask implements f8.l_2 {
    public final MapStyleOperation operation;

    public MultiArgTask(MapApiImpl host, String id, Serializable value, Object extra, Object extraArg, int kind) {
        this.operation = new MapStyleOperation((MapHolder) host, id, value, extra, extraArg, kind);
    }

    @Override
    public Object a(Object sink) {
        return operation.a(sink);
    }
}
