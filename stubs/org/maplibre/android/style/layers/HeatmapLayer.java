package org.maplibre.android.style.layers;

// Stand-in for MapLibre's HeatmapLayer.
public final class HeatmapLayer extends Layer {
    public HeatmapLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
