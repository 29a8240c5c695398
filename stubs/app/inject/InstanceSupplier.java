// Stand-in for the media library's Supplier: get() gives an instance.
package app.inject;

public interface InstanceSupplier {
    Object get();
}
