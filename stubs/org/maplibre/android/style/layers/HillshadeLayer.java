package org.maplibre.android.style.layers;

// Stand-in for MapLibre's HillshadeLayer.
public final class HillshadeLayer extends Layer {
    public HillshadeLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
