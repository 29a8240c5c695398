package app.bridge;

import java.util.Map;

// Adds a color-relief (kind 0), hillshade (1) or raster (2) layer: the six-element messages (see PropertyTask).
public final class OptionsTask extends PropertyTask {
    public OptionsTask(MapApiImpl host, String id, String sourceId, String below, Double minZoom, Double maxZoom, Map properties, int kind) {
        super(host, id, sourceId, below, null, minZoom, maxZoom, null, false, properties, 6 + kind);
    }
}
