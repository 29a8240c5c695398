// Stand-in for MapLibre's Layer: keeps its id, source, source layer, zoom bounds, filter and
// properties for reading back. a() is the thread check, h() sets properties.
package org.maplibre.android.style.layers;

import java.util.HashMap;

public abstract class Layer {
    public final String id;
    public final String sourceId;
    public String sourceLayer;
    public Float minZoom, maxZoom;
    public Object filter;
    public final HashMap<String, Object> properties = new HashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public static void a() {
        a.a_2.h("Mbgl-Layer");
    }

    public void nativeSetFilter(Object filter) {
        this.filter = filter;
    }

    public void h(PropertyValue... values) {
        a();
        for (PropertyValue value : values) {
            properties.put(value.name, value.value);
        }
    }
}
