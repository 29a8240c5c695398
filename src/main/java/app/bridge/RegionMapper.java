/*
 * Both directions use the same keys. A missing maxZoom stands for an unbounded zoom in each
 * direction: infinity becomes null, and null becomes infinity. toDefinition ignores metadata.
 */
package app.bridge;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;

// Converts offline regions to the maps Dart reads, and reads a definition Dart sent. Bounds are
// [[south, west], [north, east]]; metadata is JSON text of a map.
public final class RegionMapper {
    public static HashMap toMap(OfflineRegion region) {
        OfflineTilePyramidRegionDefinition definition = region.definition;
        LatLngBounds bounds = definition.bounds;
        HashMap<String, Object> map = new HashMap<>();
        // Each corner is [latitude, longitude]. For example, south 10, west 20, north 30, east 40
        // gives [[10, 20], [30, 40]].
        map.put("bounds", Arrays.asList(Arrays.asList(bounds.latitudeSouth, bounds.longitudeWest), Arrays.asList(bounds.latitudeNorth, bounds.longitudeEast)));
        map.put("styleUrl", definition.styleURL);
        map.put("minZoom", definition.minZoom);
        // An unbounded max zoom has no JSON number, so it is left out.
        map.put("maxZoom", Double.isInfinite(definition.maxZoom) ? null : definition.maxZoom);
        // Widened from float to double; toDefinition narrows it back to float.
        map.put("pixelRatio", (double) definition.pixelRatio);
        map.put("includeIdeographs", definition.includeIdeographs);
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", region.id);
        result.put("definition", map);
        result.put("metadata", decodeMetadata(region.f));
        return result;
    }

    // Metadata that is not a JSON map gives null.
    public static HashMap decodeMetadata(byte[] metadata) {
        try {
            // A JSON object decodes into a map. The text null gives null. Other JSON and null
            // bytes throw RuntimeExceptions, which are caught below.
            return new Gson().fromJson(new String(metadata, StandardCharsets.UTF_8), HashMap.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static OfflineTilePyramidRegionDefinition toDefinition(Map map) {
        // Missing bounds, a list shorter than two, or values of the wrong type throw here. Nothing
        // in this method catches them.
        List southWest = (List) ((List) map.get("bounds")).get(0);
        List northEast = (List) ((List) map.get("bounds")).get(1);
        Object maxZoom = map.get("maxZoom");
        Object pixelRatio = map.get("pixelRatio");
        // LatLngBounds takes north, east, south, west, hence the reordering. A missing pixelRatio
        // means 1. includeIdeographs is true only for a Boolean true, so a missing key gives
        // false.
        return new OfflineTilePyramidRegionDefinition((String) map.get("styleUrl"),
                new LatLngBounds(((Number) northEast.get(0)).doubleValue(), ((Number) northEast.get(1)).doubleValue(),
                        ((Number) southWest.get(0)).doubleValue(), ((Number) southWest.get(1)).doubleValue()),
                ((Number) map.get("minZoom")).doubleValue(), maxZoom == null ? Double.POSITIVE_INFINITY : ((Number) maxZoom).doubleValue(),
                pixelRatio == null ? 1f : ((Number) pixelRatio).floatValue(), Boolean.TRUE.equals(map.get("includeIdeographs")));
    }
}
