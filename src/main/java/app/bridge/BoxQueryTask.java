package app.bridge;

import android.graphics.RectF;

import java.util.List;

// Rendered features in a screen box (logical pixels: left, top, right, bottom) on the given layers
// that the filter (a JSON expression, may be null) accepts.
public class BoxQueryTask implements f8.l_2 {
    public final MapApiImpl host;
    public final double left, top, right, bottom;
    public final List layerIds;
    public final String filter;

    public BoxQueryTask(MapApiImpl host, double left, double top, double right, double bottom, List layerIds, String filter) {
        this.host = host;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.layerIds = layerIds;
        this.filter = filter;
    }

    @Override
    public Object a(Object sink) {
        float ratio = host.controller.pixelRatio;
        ((i7.p_2) sink).c(host.controller.z.queryRenderedFeatures(new RectF((float) left * ratio, (float) top * ratio, (float) right * ratio, (float) bottom * ratio), layerIds, new FilterSpec(filter).toNativeFilter()));
        return kotlin.Unit.INSTANCE;
    }
}
