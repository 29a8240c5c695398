// Stand-in for MapLibre's OfflineTilePyramidRegionDefinition.
package org.maplibre.android.offline;

import org.maplibre.android.geometry.LatLngBounds;

public final class OfflineTilePyramidRegionDefinition {
    public final String styleURL;
    public final LatLngBounds bounds;
    public final double minZoom, maxZoom;
    public final float pixelRatio;
    public final boolean includeIdeographs;

    public OfflineTilePyramidRegionDefinition(String styleURL, LatLngBounds bounds, double minZoom, double maxZoom, float pixelRatio, boolean includeIdeographs) {
        this.styleURL = styleURL;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
        this.includeIdeographs = includeIdeographs;
    }

    /**
     * MapLibre's class has no tile math; x, y and tileCount exist only here, where OfflineRegion
     * takes its required resource count from tileCount.
     */
    static double x(double lng, int z) {
        return (lng + 180.0) / 360.0 * (1 << z);
    }

    static double y(double lat, int z) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * (1 << z);
    }

    // The tiles the pyramid covers, one resource each; an unbounded max zoom stops at 22.
    public long tileCount() {
        long count = 0;
        int max = (int) Math.ceil(Math.min(maxZoom, 22));
        for (int z = (int) Math.floor(minZoom); z <= max; z++) {
            int n = (1 << z) - 1;
            long w = Math.min(n, (long) x(bounds.longitudeEast, z)) - Math.max(0, (long) x(bounds.longitudeWest, z)) + 1;
            long h = Math.min(n, (long) y(bounds.latitudeSouth, z)) - Math.max(0, (long) y(bounds.latitudeNorth, z)) + 1;
            count += Math.max(0, w) * Math.max(0, h);
        }
        return count;
    }
}
