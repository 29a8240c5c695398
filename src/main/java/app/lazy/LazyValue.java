package app.lazy;

// Makes its value with the initializer on the first getValue call and keeps it.
public final class LazyValue {
    public f8.a_2 initializer;
    public Object value;

    public LazyValue(f8.a_2 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.b();
            initializer = null;
        }
        return value;
    }
}
