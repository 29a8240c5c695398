package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;

// Stand-in for MapLibreMap: c is the projection, d the transform (camera). e() gives the style
// once fully loaded, f() moves the camera at once, g() precedes an animation.
public final class w_2 {
    public final Transform d = new Transform();
    public final Projection c = new Projection(d);
    public Style style;

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    // Loads a style from a url or JSON: it is fully loaded on the next main-looper turn, then the callback runs.
    public void setStyle(c9.w_2 builder, Style.OnStyleLoaded callback) {
        Style loading = new Style(builder.n, builder.q);
        style = loading;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (style == loading) {
                loading.f = true;
                if (callback != null) {
                    callback.onStyleLoaded(loading);
                }
            }
        });
    }

    public m0_2 e() {
        return style != null && style.f ? style : null;
    }

    public void f(x9.c_2 update, CancelableCallback callback) {
        d.position = update.a(this);
        if (callback != null) {
            callback.onFinish();
        }
    }

    // Animations are not drawn, so there is nothing to stop before one starts.
    public void g() {
    }
}
