/*
 * Fills in a full camera position from a partial change: a(w_2) reads the map's current position
 * and keeps each supplied value, so a caller sets only the fields it wants to move.
 */
package app.camera;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.w_2;

// A camera change: each value that is null keeps the map's current one.
public final class CameraAnimation implements x9.c_2 {
    public final org.maplibre.android.geometry.LatLng target;
    public final Double zoom;
    public final Double bearing;
    public final Double tilt;

    public CameraAnimation(org.maplibre.android.geometry.LatLng target, Double zoom, Double bearing, Double tilt) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    @Override
    public CameraPosition a(w_2 map) {
        // The current position is read on every call, so the fill-ins reflect the map when a runs,
        // not when this object was built.
        CameraPosition now = map.d.d();
        // CameraPosition takes tilt before bearing, unlike this class's constructor; for example,
        // bearing 90 with tilt null gives the map's current tilt and bearing 90.
        return new CameraPosition(target != null ? target : now.target, zoom != null ? zoom : now.zoom,
                tilt != null ? tilt : now.tilt, bearing != null ? bearing : now.bearing);
    }
}
