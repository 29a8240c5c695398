// Stand-in for MapLibreMap: c is the projection, d the transform (camera). e() gives the style
// once fully loaded, f() moves the camera at once, g() precedes an animation. Only the point
// features of GeoJSON sources are rendered (for queries). Touches handed to onTouchEvent drive
// the move listener as a move detector does: the first move starts, further moves drag, the
// last finger up ends.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import ba.GestureEvent;
import ba.GestureListener;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;

public final class w_2 {
    public final Transform d = new Transform();
    public final Projection c = new Projection(d);
    public Style style;
    GestureListener moveListener;
    boolean moving;
    PointF focal;

    // Nothing here cancels a camera change, so only its end is reported.
    public interface CancelableCallback {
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

    // Rendered features in a screen box (an empty box is a point, one dp around), top layer first,
    // on the given layers (all when none), that the filter accepts (see GeoJsonSource).
    public List<Feature> queryRenderedFeatures(RectF box, List layerIds, Object filter) {
        ArrayList<Feature> features = new ArrayList<>();
        for (int i = style.layers.size() - 1; i >= 0; i--) {
            Layer layer = style.layers.get(i);
            Source source = layer.sourceId == null ? null : style.getSource(layer.sourceId);
            if ((layerIds == null || layerIds.isEmpty() || layerIds.contains(layer.id)) && source instanceof GeoJsonSource) {
                for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(filter)) {
                    JsonObject geometry = feature.json.getAsJsonObject("geometry");
                    if (geometry != null && "Point".equals(geometry.get("type").getAsString())) {
                        PointF point = c.f(new LatLng(geometry.getAsJsonArray("coordinates").get(1).getAsDouble(), geometry.getAsJsonArray("coordinates").get(0).getAsDouble()));
                        if (box.contains(point.x, point.y) || (box.isEmpty() && Math.abs(point.x - box.left) <= c.pixelRatio && Math.abs(point.y - box.top) <= c.pixelRatio)) {
                            features.add(feature);
                        }
                    }
                }
            }
        }
        return features;
    }

    public void addOnMoveListener(GestureListener listener) {
        moveListener = listener;
    }

    // A start the listener declines is tried again on the next move.
    public boolean onTouchEvent(MotionEvent event) {
        ArrayList<Integer> pointers = new ArrayList<>();
        PointF point = new PointF();
        for (int i = 0; i < event.getPointerCount(); i++) {
            pointers.add(event.getPointerId(i));
            point.offset(event.getX(i) / event.getPointerCount(), event.getY(i) / event.getPointerCount());
        }
        GestureEvent gesture = new GestureEvent(pointers, point);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && moveListener != null) {
            if (moving) {
                moveListener.onDrag(gesture, point.x - focal.x, point.y - focal.y);
            } else {
                moving = moveListener.onDragStart(gesture);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving) {
            moving = false;
            moveListener.onDragEnd(gesture);
        }
        focal = point;
        return true;
    }
}
