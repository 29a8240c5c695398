package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

// Stand-in for MapLibre's CameraPosition.
public final class CameraPosition {
    public final LatLng target;
    public final double zoom, tilt, bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
