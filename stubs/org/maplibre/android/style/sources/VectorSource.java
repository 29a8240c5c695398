// Stand-in for MapLibre's VectorSource (tiles from a url).
package org.maplibre.android.style.sources;

public final class VectorSource extends Source {
    public final String url;

    public VectorSource(String id, String url) {
        super(id);
        this.url = url;
    }
}
