// Stand-in for MapLibre's Transform: keeps the camera. b() animates (the camera is set at once and
// the callback finishes after the duration on the main looper), d() reads the camera.
package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class Transform {
    public CameraPosition position = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    final Handler handler = new Handler(Looper.getMainLooper());

    public void b(w_2 map, x9.c_2 update, int durationMs, w_2.CancelableCallback callback) {
        position = update.a(map);
        if (callback != null) {
            handler.postDelayed(callback::onFinish, durationMs);
        }
    }

    public CameraPosition d() {
        return position;
    }
}
