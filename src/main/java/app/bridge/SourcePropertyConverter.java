/*
 * Maps each style-spec source type to a SourceBuilder, so a caller looks up the builder by type
 * string and gets null for any type not listed. The coordinate helpers turn [longitude, latitude]
 * lists into MapLibre corners.
 */
package app.bridge;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.VectorSource;

// The source types this platform builds from style-spec properties, and image corners given as
// [longitude, latitude] pairs.
public final class SourcePropertyConverter {
    /**
     * Filled once in the static block below with the keys geojson, vector, raster and image.
     */
    public static final HashMap builders = new HashMap();

    static {
        // String data is passed on as it is. Any other value, such as a decoded map, is serialized
        // back to JSON text with Gson.
        builders.put("geojson", (SourceBuilder) (id, p) -> new GeoJsonSource(id, p.get("data") instanceof String ? (String) p.get("data") : new Gson().toJson(p.get("data"))));
        builders.put("vector", (SourceBuilder) (id, p) -> p.get("url") == null ? null : new VectorSource(id, (String) p.get("url")));
        // Without a url no source is built; tileSize defaults to 512.
        builders.put("raster", (SourceBuilder) (id, p) -> p.get("url") == null ? null : new RasterSource(id, (String) p.get("url"), p.get("tileSize") == null ? 512 : ((Number) p.get("tileSize")).intValue()));
        builders.put("image", (SourceBuilder) (id, p) -> new ImageSource(id, parseCoordinates(p.get("coordinates")), (String) p.get("url")));
    }

    public static LatLngQuad parseCoordinates(Object coordinates) {
        List corners = (List) coordinates;
        // Corners are taken in list order, top left first, clockwise. A list shorter than four
        // throws IndexOutOfBoundsException.
        return new LatLngQuad(latLng(corners.get(0)), latLng(corners.get(1)), latLng(corners.get(2)), latLng(corners.get(3)));
    }

    static LatLng latLng(Object pair) {
        // Swaps the pair: [13.4, 52.5] becomes latitude 52.5, longitude 13.4.
        return new LatLng(((Number) ((List) pair).get(1)).doubleValue(), ((Number) ((List) pair).get(0)).doubleValue());
    }
}
