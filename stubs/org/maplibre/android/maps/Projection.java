// Stand-in for MapLibre's Projection: Web Mercator around the camera target at the view centre,
// 512 px tiles times pixelRatio (bearing and tilt ignored). b() screen to LatLng, f() LatLng to screen.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class Projection {
    final Transform transform;
    public int width, height;
    public float pixelRatio = 1f;

    public Projection(Transform transform) {
        this.transform = transform;
    }

    double worldSize() {
        return 512.0 * Math.pow(2, transform.position.zoom) * pixelRatio;
    }

    static double x(double lng) {
        return (lng + 180.0) / 360.0;
    }

    /**
     * Latitude is not clamped to the Mercator limit as MapLibre clamps it, so at 90 or -90 degrees
     * the log makes y infinite.
     */
    static double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public PointF f(LatLng latLng) {
        CameraPosition camera = transform.position;
        double size = worldSize();
        return new PointF((float) ((x(latLng.longitude) - x(camera.target.longitude)) * size + width / 2.0),
                (float) ((y(latLng.latitude) - y(camera.target.latitude)) * size + height / 2.0));
    }

    public LatLng b(PointF point) {
        CameraPosition camera = transform.position;
        double size = worldSize();
        double mx = x(camera.target.longitude) + (point.x - width / 2.0) / size;
        double my = y(camera.target.latitude) + (point.y - height / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360.0 - 180.0);
    }
}
