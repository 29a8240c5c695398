package app.bridge;

import java.util.Map;

// Adds a background layer: the five-element message (see PropertyTask).
public final class BoundsTask extends PropertyTask {
    public BoundsTask(MapApiImpl host, String id, String below, Double minZoom, Double maxZoom, Map properties) {
        super(host, id, null, below, null, minZoom, maxZoom, null, false, properties, 9);
    }
}
