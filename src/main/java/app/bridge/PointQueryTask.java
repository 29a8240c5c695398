package app.bridge;

import java.util.List;

// Rendered features at a screen point (logical pixels) on the given layers: a box of zero size.
public final class PointQueryTask extends BoxQueryTask {
    public PointQueryTask(MapApiImpl host, double x, double y, List layerIds, String filter) {
        super(host, x, y, x, y, layerIds, filter);
    }
}
