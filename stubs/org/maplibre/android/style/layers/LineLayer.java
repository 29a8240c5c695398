package org.maplibre.android.style.layers;

// Stand-in for MapLibre's LineLayer.
public final class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
