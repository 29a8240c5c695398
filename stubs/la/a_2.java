// Stand-in for MapLibre's MapSnapshotter.Options: size in dp, a the pixel ratio, e the camera, f the style.
package la;

import org.maplibre.android.camera.CameraPosition;

public final class a_2 {
    public final int width, height;
    public float a = 1f;
    public CameraPosition e;
    public c9.w_2 f;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
