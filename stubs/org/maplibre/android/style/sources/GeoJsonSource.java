// Stand-in for MapLibre's GeoJsonSource: keeps the GeoJSON text it was given.
package org.maplibre.android.style.sources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Feature;

public final class GeoJsonSource extends Source {
    public String json;

    public GeoJsonSource(String id, String json) {
        super(id);
        this.json = json;
    }

    // The features of its GeoJSON (a feature collection or one feature); filters are not evaluated.
    public List<Feature> querySourceFeatures() {
        ArrayList<Feature> features = new ArrayList<>();
        JsonObject json = JsonParser.parseString(this.json).getAsJsonObject();
        if (json.has("features")) {
            for (JsonElement feature : json.getAsJsonArray("features")) {
                features.add(new Feature(feature.getAsJsonObject()));
            }
        } else if ("Feature".equals(json.get("type").getAsString())) {
            features.add(new Feature(json));
        }
        return features;
    }
}
