package org.maplibre.android.style.sources;

// Stand-in for MapLibre's GeoJsonSource: keeps the GeoJSON text it was given.
public final class GeoJsonSource extends Source {
    public String json;

    public GeoJsonSource(String id, String json) {
        super(id);
        this.json = json;
    }
}
