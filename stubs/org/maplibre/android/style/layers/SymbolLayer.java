package org.maplibre.android.style.layers;

// Stand-in for MapLibre's SymbolLayer.
public final class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
