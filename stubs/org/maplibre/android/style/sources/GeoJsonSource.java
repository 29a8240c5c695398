// Stand-in for MapLibre's GeoJsonSource: keeps the GeoJSON text it was given. Of the filter
// forms it knows only ==, != (a property, as ["get", key] or a plain key, and a value), has, !has
// (a key) and all, any of those; any other form passes every feature.
package org.maplibre.android.style.sources;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Feature;

public final class GeoJsonSource extends Source {
    public String json;

    public GeoJsonSource(String id, String json) {
        super(id);
        this.json = json;
    }

    // The features of its GeoJSON (a feature collection or one feature) that the filter (parsed
    // JSON, null for none) accepts.
    public List<Feature> querySourceFeatures(Object filter) {
        ArrayList<Feature> features = new ArrayList<>();
        JsonObject json = JsonParser.parseString(this.json).getAsJsonObject();
        if (json.has("features")) {
            for (JsonElement feature : json.getAsJsonArray("features")) {
                features.add(new Feature(feature.getAsJsonObject()));
            }
        } else if ("Feature".equals(json.get("type").getAsString())) {
            features.add(new Feature(json));
        }
        features.removeIf(feature -> !accepts(filter, feature));
        return features;
    }

    static boolean accepts(Object filter, Feature feature) {
        JsonArray form = filter instanceof JsonArray ? (JsonArray) filter : new JsonArray();
        String operator = form.isEmpty() || !form.get(0).isJsonPrimitive() ? "" : form.get(0).getAsString();
        String key = form.size() > 1 ? key(form.get(1)) : null;
        switch (operator) {
            case "all":
            case "any":
                boolean all = operator.equals("all");
                for (int i = 1; i < form.size(); i++) {
                    if (accepts(form.get(i), feature) != all) {
                        return !all;
                    }
                }
                return all;
            case "==":
            case "!=":
                if (key == null || form.size() != 3) {
                    return true;
                }
                JsonElement value = feature.properties().get(key);
                return form.get(2).equals(value == null ? JsonNull.INSTANCE : value) == operator.equals("==");
            case "has":
            case "!has":
                return key == null || feature.properties().has(key) == operator.equals("has");
            default:
                return true;
        }
    }

    // A property key: ["get", key] or the key itself; null for any other form.
    static String key(JsonElement element) {
        if (element.isJsonArray() && element.getAsJsonArray().size() == 2 && new JsonPrimitive("get").equals(element.getAsJsonArray().get(0))) {
            element = element.getAsJsonArray().get(1);
        }
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ? element.getAsString() : null;
    }
}
