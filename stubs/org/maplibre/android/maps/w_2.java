// Stand-in for MapLibreMap: c is the projection, d the transform (camera). e() gives the style
// once fully loaded, f() moves the camera at once, g() precedes an animation. Only the point
// features of GeoJSON sources are rendered (for queries).
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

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
    // on the given layers (all when none); filters are not evaluated.
    public List<Feature> queryRenderedFeatures(RectF box, List layerIds) {
        ArrayList<Feature> features = new ArrayList<>();
        for (int i = style.layers.size() - 1; i >= 0; i--) {
            Layer layer = style.layers.get(i);
            Source source = layer.sourceId == null ? null : style.getSource(layer.sourceId);
            if ((layerIds == null || layerIds.isEmpty() || layerIds.contains(layer.id)) && source instanceof GeoJsonSource) {
                for (Feature feature : ((GeoJsonSource) source).querySourceFeatures()) {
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
}
