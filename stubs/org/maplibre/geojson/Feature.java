// Stand-in for MapLibre's GeoJSON Feature, kept as its JSON object.
package org.maplibre.geojson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Feature {
    public final JsonObject json;

    public Feature(JsonObject json) {
        this.json = json;
    }

    public static Feature fromJson(String json) {
        return new Feature(JsonParser.parseString(json).getAsJsonObject());
    }

    public String id() {
        JsonElement id = json.get("id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    public JsonObject properties() {
        JsonElement properties = json.get("properties");
        return properties != null && properties.isJsonObject() ? properties.getAsJsonObject() : new JsonObject();
    }

    public boolean hasNonNullValueForProperty(String key) {
        JsonElement value = properties().get(key);
        return value != null && !value.isJsonNull();
    }

    public Boolean getBooleanProperty(String key) {
        // A missing key throws NullPointerException in this stub, unlike MapLibre's Feature, which
        // returns null.
        return properties().get(key).getAsBoolean();
    }

    public String toJson() {
        return json.toString();
    }
}
