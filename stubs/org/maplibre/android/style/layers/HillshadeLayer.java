// Stand-in for MapLibre's HillshadeLayer.
package org.maplibre.android.style.layers;

/**
 * Makes no native layer, unlike MapLibre's constructor.
 */
public final class HillshadeLayer extends Layer {
    public HillshadeLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
