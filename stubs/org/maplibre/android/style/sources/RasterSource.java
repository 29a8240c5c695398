package org.maplibre.android.style.sources;

// Stand-in for MapLibre's RasterSource (tiles from a url).
public final class RasterSource extends Source {
    public final String url;
    public final int tileSize;

    public RasterSource(String id, String url, int tileSize) {
        super(id);
        this.url = url;
        this.tileSize = tileSize;
    }
}
