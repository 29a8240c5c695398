package org.maplibre.android.style.layers;

// Stand-in for MapLibre's CircleLayer.
public final class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
