// Stand-in for MapLibre's HeatmapLayer.
package org.maplibre.android.style.layers;

/**
 * Makes no native layer, unlike MapLibre's constructor.
 */
public final class HeatmapLayer extends Layer {
    public HeatmapLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
