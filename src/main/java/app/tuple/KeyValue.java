package app.tuple;

// A key and its value for a reply map (the pair s7.b_2 under the export's name).
public final class KeyValue extends s7.b_2 {
    public KeyValue(Object key, Object value) {
        super(key, value);
    }
}
