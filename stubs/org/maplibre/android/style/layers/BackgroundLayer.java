// Stand-in for MapLibre's BackgroundLayer (no source).
package org.maplibre.android.style.layers;

public final class BackgroundLayer extends Layer {
    public BackgroundLayer(String id) {
        super(id, null);
    }
}
