package org.maplibre.android.style.layers;

// Stand-in for MapLibre's FillExtrusionLayer.
public final class FillExtrusionLayer extends Layer {
    public FillExtrusionLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
