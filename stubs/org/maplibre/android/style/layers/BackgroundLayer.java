package org.maplibre.android.style.layers;

// Stand-in for MapLibre's BackgroundLayer (no source).
public final class BackgroundLayer extends Layer {
    public BackgroundLayer(String id) {
        super(id, null);
    }
}
