// Stand-in for MapLibre's FillExtrusionLayer.
package org.maplibre.android.style.layers;

/**
 * Makes no native layer, unlike MapLibre's constructor.
 */
public final class FillExtrusionLayer extends Layer {
    public FillExtrusionLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
