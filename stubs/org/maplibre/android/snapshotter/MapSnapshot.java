// Stand-in for MapLibre's MapSnapshot: the picture, the attributions and whether logo and attribution are shown.
package org.maplibre.android.snapshotter;

import android.graphics.Bitmap;

/**
 * There is no pixelForLatLng or latLngForPixel here, which MapLibre's snapshot offers.
 */
public final class MapSnapshot {
    final Bitmap bitmap;
    final String[] attributions;
    final boolean showLogo, showAttribution;

    public MapSnapshot(Bitmap bitmap, String[] attributions, boolean showLogo, boolean showAttribution) {
        this.bitmap = bitmap;
        this.attributions = attributions;
        this.showLogo = showLogo;
        this.showAttribution = showAttribution;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String[] getAttributions() {
        return attributions;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public boolean isShowAttribution() {
        return showAttribution;
    }
}
