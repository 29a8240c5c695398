package oa;

// A layer property under its short package (see properties.LayerPaintProperty).
public final class LayerPaintProperty extends properties.LayerPaintProperty {
    public LayerPaintProperty(String name, Object value) {
        super(name, value);
    }
}
