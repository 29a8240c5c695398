package app.inject;

// Stand-in for the media library's Supplier: get() gives an instance.
public interface InstanceSupplier {
    Object get();
}
