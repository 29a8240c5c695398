// Stand-in for MapLibre's RasterLayer.
package org.maplibre.android.style.layers;

public final class RasterLayer extends Layer {
    public RasterLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
