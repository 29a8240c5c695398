package app.bridge;

// The options a map is created with: its style (url or JSON) and its first camera.
public final class PgMapOptions {
    public final String style;
    public final CameraRequest camera;

    public PgMapOptions(String style, CameraRequest camera) {
        this.style = style;
        this.camera = camera;
    }
}
