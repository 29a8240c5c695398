package app.bridge;

import android.graphics.RectF;

import java.util.List;

// Rendered features at a screen point (logical pixels) on the given layers.
public final class PointQueryTask implements f8.l_2 {
    public final MapApiImpl host;
    public final double x, y;
    public final List layerIds;
    public final String filter;

    public PointQueryTask(MapApiImpl host, double x, double y, List layerIds, String filter) {
        this.host = host;
        this.x = x;
        this.y = y;
        this.layerIds = layerIds;
        this.filter = filter;
    }

    @Override
    public Object a(Object sink) {
        float ratio = host.controller.pixelRatio;
        ((i7.p_2) sink).c(host.controller.z.queryRenderedFeatures(new RectF((float) x * ratio, (float) y * ratio, (float) x * ratio, (float) y * ratio), layerIds));
        return kotlin.Unit.INSTANCE;
    }
}
