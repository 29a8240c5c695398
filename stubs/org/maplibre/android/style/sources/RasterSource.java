// Stand-in for MapLibre's RasterSource (tiles from a url).
package org.maplibre.android.style.sources;

public final class RasterSource extends Source {
    public final String url;
    public final int tileSize;

    public RasterSource(String id, String url, int tileSize) {
        super(id);
        this.url = url;
        this.tileSize = tileSize;
    }
}
