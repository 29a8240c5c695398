package app.util;

// Stand-in for the media library's Supplier: get() makes a value.
public interface Factory {
    Object get();
}
