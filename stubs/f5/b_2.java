// Stand-in for the shrinker's shared Kotlin helpers.
package f5;

import android.media.AudioDeviceInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class b_2 {
    // listOf with one element.
    public static List y(Object element) {
        return Collections.singletonList(element);
    }

    // An input device as Dart's recorder reads it: id and label.
    public static Map S(AudioDeviceInfo device) {
        return t7.t_2.Y(new s7.b_2("id", String.valueOf(device.getId())), new s7.b_2("label", String.valueOf(device.getProductName())));
    }

    // A long narrowed to int, clamped to the int range.
    public static int R(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    // A camera position as Dart reads it (null stays null).
    public static app.bridge.CameraRequest T(org.maplibre.android.camera.CameraPosition camera) {
        return camera == null ? null : new app.bridge.CameraRequest(new app.bridge.Coordinates(camera.target.latitude, camera.target.longitude), camera.zoom, camera.bearing, camera.tilt);
    }
}
