package app.bridge;

import java.util.Map;

// Adds a heatmap layer: the eight-element message (see PropertyTask).
public final class PropertyMapTask extends PropertyTask {
    public PropertyMapTask(MapApiImpl host, String id, String sourceId, String below, String sourceLayer, Double minZoom, Double maxZoom, String filter, Map properties) {
        super(host, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, false, properties, 5);
    }
}
