// Stand-in for MapLibre's Source: keeps its id, volatile flag, the style it is attached to and the
// feature states (keyed by source layer and feature id). A detached source rejects feature states.
package org.maplibre.android.style.sources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.maplibre.android.maps.Style;

public abstract class Source {
    public final String id;
    public Boolean isVolatile = false;
    public Style style;
    public final HashMap<String, JsonObject> featureStates = new HashMap<>();

    protected Source(String id) {
        this.id = id;
    }

    public void checkThread() {
        a.a_2.h("Mbgl-Source");
    }

    public void setVolatile(Boolean value) {
        isVolatile = value;
    }

    static String key(String sourceLayer, String featureId) {
        return (sourceLayer == null ? "" : sourceLayer) + "\u0000" + featureId;
    }

    public boolean nativeSetFeatureState(String sourceLayer, String featureId, JsonObject state) {
        if (style == null) {
            return false;
        }
        JsonObject current = featureStates.computeIfAbsent(key(sourceLayer, featureId), k -> new JsonObject());
        for (Map.Entry<String, JsonElement> entry : state.entrySet()) {
            current.add(entry.getKey(), entry.getValue());
        }
        return true;
    }

    // No featureId clears the whole source layer, no stateKey the whole feature.
    public boolean nativeRemoveFeatureState(String sourceLayer, String featureId, String stateKey) {
        if (style == null) {
            return false;
        }
        if (featureId == null) {
            String prefix = key(sourceLayer, "");
            for (Iterator<String> it = featureStates.keySet().iterator(); it.hasNext(); ) {
                if (it.next().startsWith(prefix)) {
                    it.remove();
                }
            }
        } else if (stateKey == null) {
            featureStates.remove(key(sourceLayer, featureId));
        } else {
            JsonObject current = featureStates.get(key(sourceLayer, featureId));
            if (current != null) {
                current.remove(stateKey);
            }
        }
        return true;
    }
}
