package app.bridge;

// The options a map is created with: its style (url or JSON), its first camera and its location
// source: "manual" for ManualLocationSource() (fixes come from Dart), null for the device's own.
public final class PgMapOptions {
    public final String style;
    public final CameraRequest camera;
    public final String locationSource;

    public PgMapOptions(String style, CameraRequest camera, String locationSource) {
        this.style = style;
        this.camera = camera;
        this.locationSource = locationSource;
    }
}
