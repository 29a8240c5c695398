package app.bridge;

// A camera position from Dart: target, zoom, bearing and tilt.
public final class CameraRequest {
    public final Coordinates target;
    public final double zoom;
    public final double bearing;
    public final double tilt;

    public CameraRequest(Coordinates target, double zoom, double bearing, double tilt) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }
}
