package app.bridge;

// MapLibre's region metadata-update callback as the code names it.
public interface MetadataUpdateCallback extends StringObserver {
    void onUpdate(byte[] metadata);
}
