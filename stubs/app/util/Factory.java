// Stand-in for the media library's Supplier: get() makes a value.
package app.util;

public interface Factory {
    Object get();
}
