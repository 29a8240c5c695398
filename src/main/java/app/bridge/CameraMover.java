package app.bridge;

import app.camera.CameraAnimation;

import org.maplibre.android.geometry.LatLng;

// Moves the map's camera at once to a camera position from Dart.
public final class CameraMover {
    public static void apply(CameraRequest camera, MapController controller, float pixelRatio) {
        if (camera != null) {
            controller.mapView.f(new CameraAnimation(new LatLng(camera.target.latitude, camera.target.longitude), camera.zoom, camera.bearing, camera.tilt), null);
        }
    }
}
