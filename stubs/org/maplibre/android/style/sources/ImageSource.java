// Stand-in for MapLibre's ImageSource: keeps its corners, url and picture.
package org.maplibre.android.style.sources;

import android.graphics.Bitmap;

import org.maplibre.android.geometry.LatLngQuad;

public final class ImageSource extends Source {
    public LatLngQuad quad;
    public String url;
    public Bitmap bitmap;

    public ImageSource(String id, LatLngQuad quad, String url) {
        super(id);
        this.quad = quad;
        this.url = url;
    }

    /**
     * Only stores the quad; MapLibre's own nativeSetCoordinates is a native call.
     */
    public void nativeSetCoordinates(LatLngQuad quad) {
        this.quad = quad;
    }

    public void nativeSetImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
