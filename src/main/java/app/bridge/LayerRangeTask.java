package app.bridge;

import i7.p_2;

import kotlin.Unit;

import oa.LayerPaintProperty;

// Adds a raster layer below another layer: id, source, below-layer and zoom bounds.
public final class LayerRangeTask implements f8.l_2 {
    public final MapApiImpl host;
    public final String id, sourceId, below;
    public final Double minZoom, maxZoom;

    public LayerRangeTask(MapApiImpl host, String id, String sourceId, String below, Double minZoom, Double maxZoom) {
        this.host = host;
        this.id = id;
        this.sourceId = sourceId;
        this.below = below;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public Object a(Object sink) {
        p_2 result = (p_2) sink;
        MapController controller = host.controller;
        if (!controller.rejectLayer(id, "raster", sourceId, below, result)) {
            if (controller.addLayer(id, sourceId, minZoom == null ? null : (float) minZoom.doubleValue(), maxZoom == null ? null : (float) maxZoom.doubleValue(), below, new LayerPaintProperty[0])) {
                result.c(null);
            } else {
                result.b("STYLE_NOT_READY", MapController.STYLE_NOT_READY, null);
            }
        }
        return Unit.INSTANCE;
    }
}
