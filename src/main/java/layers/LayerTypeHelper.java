/*
 * Converts between MapLibre style layer classes and their type strings. typeOf scans two parallel
 * arrays, and create switches on the string to build a layer. The arrays and the switch must name
 * the same nine types, index for index, or a layer made by create would not map back to its own
 * name.
 */
package layers;

import org.maplibre.android.style.layers.BackgroundLayer;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.HillshadeLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.layers.SymbolLayer;

// Style layer types by name: the type of a layer, and a new layer of a type (null when this
// platform has no such layer).
public final class LayerTypeHelper {
    /**
     * Entry i of CLASSES pairs with entry i of TYPES; both hold nine entries in the same order.
     */
    static final Class[] CLASSES = {CircleLayer.class, FillLayer.class, FillExtrusionLayer.class, LineLayer.class, SymbolLayer.class, HeatmapLayer.class, HillshadeLayer.class, RasterLayer.class, BackgroundLayer.class};
    static final String[] TYPES = {"circle", "fill", "fill-extrusion", "line", "symbol", "heatmap", "hillshade", "raster", "background"};

    public static String typeOf(Layer layer) {
        for (int i = 0; i < CLASSES.length; i++) {
            // The class must match exactly, so a subclass of, for example, FillLayer does not
            // match and falls through to null.
            if (CLASSES[i] == layer.getClass()) {
                return TYPES[i];
            }
        }
        // Null for any layer class not listed above.
        return null;
    }

    public static Layer create(String type, String id, String sourceId) {
        // A null type throws a NullPointerException here, because a switch on a String does so for
        // null.
        switch (type) {
            case "circle":
                return new CircleLayer(id, sourceId);
            case "fill":
                return new FillLayer(id, sourceId);
            case "fill-extrusion":
                return new FillExtrusionLayer(id, sourceId);
            case "line":
                return new LineLayer(id, sourceId);
            case "symbol":
                return new SymbolLayer(id, sourceId);
            case "heatmap":
                return new HeatmapLayer(id, sourceId);
            case "hillshade":
                return new HillshadeLayer(id, sourceId);
            case "raster":
                return new RasterLayer(id, sourceId);
            case "background":
                // A background layer has no source, so sourceId is ignored for this type.
                return new BackgroundLayer(id);
            default:
                // Names are matched exactly and with case, so "Fill" or an unknown name returns
                // null.
                return null;
        }
    }
}
