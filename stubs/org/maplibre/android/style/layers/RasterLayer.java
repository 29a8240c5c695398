package org.maplibre.android.style.layers;

// Stand-in for MapLibre's RasterLayer.
public final class RasterLayer extends Layer {
    public RasterLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
