package properties;

import org.maplibre.android.style.layers.PropertyValue;

// One layer property from Dart: its name and value (a constant or an expression).
public class LayerPaintProperty extends PropertyValue {
    public LayerPaintProperty(String name, Object value) {
        super(name, value);
    }
}
