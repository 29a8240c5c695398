package app.bridge;

import java.util.HashMap;

// Adds a raster layer below another layer: id, source, below-layer and zoom bounds (see PropertyTask).
public final class LayerRangeTask extends PropertyTask {
    public LayerRangeTask(MapApiImpl host, String id, String sourceId, String below, Double minZoom, Double maxZoom) {
        super(host, id, sourceId, below, null, minZoom, maxZoom, null, false, new HashMap(), 8);
    }
}
