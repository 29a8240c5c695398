package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.camera.CameraAnimation;
import app.dispatch.DispatchTask;
import app.expr.ExpressionFilter;
import app.location.LocationHolder;
import channel.EventSink;
import i7.p_2;
import layers.LayerTypeHelper;
import properties.LayerPaintProperty;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.v_2;
import org.maplibre.android.maps.Style;
import org.maplibre.android.maps.w_2;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;
import org.maplibre.geojson.Feature;

/**
 * The map controller over the map view stand-in: its style and the plugin's bookkeeping (image
 * corners, drag state, snapshot, location). StyleController and q1_2 are this class; z, mapView
 * and mapInstance are the one map, style and map its style, t and pixelRatio the screen density.
 */
public class MapController {
    static final String STYLE_NOT_READY = "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?";

    public final MapApiImpl host;
    public final Context v;
    public final float t, pixelRatio;
    public View y, renderView;
    public w_2 z, mapView, mapInstance;
    public Style style, map;
    public boolean mapViewAttached, destroyed, manualLocationEnabled, locationActive, dragStarted;
    public v_2 locationEngine;
    public final LocationHolder locationHolder = new LocationHolder();
    // The pending snapshot and its result.
    public MapSnapshotter snapshotter;
    public p_2 g0;
    public final HashSet pendingSources = new HashSet();
    public final HashMap imageCoordinates = new HashMap();
    public final HashMap imageSourceQuads = new HashMap();
    public Feature pressedFeature, draggedFeature;
    public LatLng lastDragLatLng, dragOrigin;

    public MapController(MapApiImpl host, Context context) {
        this.host = host;
        this.v = context;
        this.t = this.pixelRatio = context.getResources().getDisplayMetrics().density;
    }

    // Gives the controller its map view over the whole screen and loads the style (url or JSON).
    // A touch down presses the top rendered feature under it, which a drag then moves. The
    // location component is activated once the style has loaded.
    public final void createMap(PgMapOptions options) {
        DisplayMetrics metrics = v.getResources().getDisplayMetrics();
        y = renderView = new View(v);
        y.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        z = mapView = mapInstance = new w_2();
        z.c.width = metrics.widthPixels;
        z.c.height = metrics.heightPixels;
        z.c.pixelRatio = t;
        mapViewAttached = true;
        manualLocationEnabled = "manual".equals(options.locationSource);
        locationEngine = new v_2();
        z.addOnMoveListener(new MapDragListener(this));
        y.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                List<Feature> hits = z.queryRenderedFeatures(new RectF(event.getX(), event.getY(), event.getX(), event.getY()), null, null);
                pressedFeature = hits.isEmpty() ? null : hits.get(0);
            }
            return z.onTouchEvent(event);
        });
        c9.w_2 builder = new c9.w_2();
        if (options.style.trim().startsWith("{")) {
            builder.q = options.style;
        } else {
            builder.n = options.style;
        }
        z.setStyle(builder, loaded -> {
            style = map = loaded;
            locationEngine.n = true;
            applyLocationMode();
        });
    }

    public final void destroy() {
        destroyed = true;
        mapViewAttached = false;
        z = mapView = mapInstance = null;
        style = map = null;
    }

    // The answer of every operation whose behaviour this platform does not know.
    public static Object unsupported(p_2 result) {
        result.b("UNSUPPORTED_OPERATION", "This map operation is not supported on this platform.", null);
        return kotlin.Unit.INSTANCE;
    }

    final boolean styleReady(p_2 result) {
        if (style == null || !style.f) {
            result.b("STYLE_NOT_READY", STYLE_NOT_READY, null);
            return false;
        }
        return true;
    }

    public static void layerNotFound(p_2 result, String layerId) {
        result.b("LAYER_NOT_FOUND", "Layer '" + layerId + "' not found.", null);
    }

    // True once an error was answered: the source or the below-layer is missing.
    public final boolean rejectLayer(String id, String type, String sourceId, String below, p_2 result) {
        if (style == null || !style.f) {
            return false;
        }
        if (sourceId != null && style.getSource(sourceId) == null) {
            result.b("SOURCE_NOT_FOUND", "Source '" + sourceId + "' of " + type + " layer '" + id + "' not found.", null);
            return true;
        }
        if (below != null && style.getLayer(below) == null) {
            layerNotFound(result, below);
            return true;
        }
        return false;
    }

    // Adds a raster layer; false when the style is not ready.
    public final boolean addLayer(String id, String sourceId, Float minZoom, Float maxZoom, String below, LayerPaintProperty[] properties) {
        return style != null && style.f && insert(LayerTypeHelper.create("raster", id, sourceId), minZoom, maxZoom, below, properties);
    }

    final boolean insert(Layer layer, Float minZoom, Float maxZoom, String below, LayerPaintProperty[] properties) {
        layer.minZoom = minZoom;
        layer.maxZoom = maxZoom;
        layer.h(properties);
        if (below == null) {
            style.addLayer(layer);
        } else {
            style.addLayerBelow(layer, below);
        }
        return true;
    }

    // Adds a layer of the given type with its optional below-layer, source layer, zoom bounds,
    // filter (JSON expression) and properties; nothing shows what the interaction flag does.
    public final Object addStyleLayer(String type, String id, String sourceId, String below, String sourceLayer, Double minZoom, Double maxZoom, String filter, Map properties, EventSink sink) {
        if (!styleReady(sink) || rejectLayer(id, type, sourceId, below, sink)) {
            return kotlin.Unit.INSTANCE;
        }
        Layer layer = LayerTypeHelper.create(type, id, sourceId);
        if (layer == null) {
            sink.error("UNSUPPORTED_LAYER_TYPE", "Layer type '" + type + "' not supported", null);
            return kotlin.Unit.INSTANCE;
        }
        LayerPaintProperty[] values = buildProperties(id, type, properties, sink);
        if (values != null) {
            layer.sourceLayer = sourceLayer;
            if (filter != null) {
                new DispatchTask(layer instanceof CircleLayer ? 22 : 23, layer, new ExpressionFilter(filter)).run();
            }
            insert(layer, minZoom == null ? null : (float) minZoom.doubleValue(), maxZoom == null ? null : (float) maxZoom.doubleValue(), below, values);
            sink.success(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Every property value must be a constant JSON value or an expression (a list); null when an
    // error was answered.
    public final LayerPaintProperty[] buildProperties(String layerId, String type, Map properties, p_2 result) {
        LayerPaintProperty[] values = new LayerPaintProperty[properties.size()];
        int index = 0;
        for (Object entry : properties.entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            if (value instanceof Map) {
                result.b("INVALID_ARGUMENT", "Property '" + ((Map.Entry) entry).getKey() + "' of " + type + " layer '" + layerId + "' is not a value or an expression.", null);
                return null;
            }
            values[index++] = new LayerPaintProperty((String) ((Map.Entry) entry).getKey(), value);
        }
        return values;
    }

    // A vector or GeoJSON source of a ready style, else null once an error was answered.
    public final Source resolveSource(String sourceId, String sourceLayer, p_2 result) {
        if (!styleReady(result)) {
            return null;
        }
        Source source = style.getSource(sourceId);
        if (source instanceof VectorSource && sourceLayer == null) {
            result.b("INVALID_ARGUMENT", "Source '" + sourceId + "' is a vector source: a 'sourceLayer' is required.", null);
            return null;
        }
        if (source instanceof VectorSource || source instanceof GeoJsonSource) {
            return source;
        }
        result.b("SOURCE_NOT_FOUND", "Source '" + sourceId + "' not found, or it holds no features.", null);
        return null;
    }

    // True once INVALID_ARGUMENT was answered: a latitude outside [-90, 90] or a non-finite longitude.
    public static boolean checkBounds(Coordinates point, p_2 result) {
        if (point.latitude >= -90.0 && point.latitude <= 90.0 && Double.isFinite(point.longitude)) {
            return false;
        }
        result.b("INVALID_ARGUMENT", "Invalid coordinates: latitude " + point.latitude + ", longitude " + point.longitude + ".", null);
        return true;
    }

    public static boolean rejectInvalidCoordinates(Coordinates[] corners, p_2 result) {
        for (Coordinates corner : corners) {
            if (checkBounds(corner, result)) {
                return true;
            }
        }
        return false;
    }

    // Pushes a fix to the map's location component.
    public static void updateLocation(MapController controller, Location location) {
        controller.locationEngine.forceLocationUpdate(location);
    }

    public final void setLocationMode(int mode) {
        locationActive = mode != 0;
        applyLocationMode();
    }

    // Enables the activated location component while location is active, else disables it; a fix
    // kept meanwhile is pushed as it becomes enabled.
    final void applyLocationMode() {
        if (locationEngine.n) {
            locationEngine.o = locationActive;
            if (locationActive && locationHolder.location != null) {
                updateLocation(this, locationHolder.location);
                locationHolder.location = null;
            }
        }
    }

    // The camera a Dart update leads to; null once the error was answered.
    public final x9.c_2 K0(j3_2 update, p_2 result) {
        if (update instanceof ZoomCameraUpdate) {
            return new CameraAnimation(null, ((ZoomCameraUpdate) update).zoom, null, null);
        }
        if (update instanceof ScrollByCameraUpdate) {
            ScrollByCameraUpdate scroll = (ScrollByCameraUpdate) update;
            PointF centre = new PointF(z.c.width / 2f + (float) (scroll.dx * t), z.c.height / 2f + (float) (scroll.dy * t));
            return new CameraAnimation(z.c.b(centre), null, null, null);
        }
        result.b("INVALID_ARGUMENT", "Unsupported camera update: " + update, null);
        return null;
    }

    public final CameraAnimation createCameraAnimation(CameraUpdate update, EventSink sink) {
        return (CameraAnimation) K0(update, sink);
    }

    // Sends a feature drag event to Dart: the screen point in logical pixels, the drag origin, the
    // current point and the move since the last event.
    public final void sendDragEvent(PointF point, LatLng latLng, String eventType) {
        LatLng last = lastDragLatLng == null ? latLng : lastDragLatLng;
        host.messenger.toDart(new Object[] {MapPlugin.DRAG_EVENTS, new FeatureDragEvent(draggedFeature == null ? null : draggedFeature.id(),
                new ScreenPoint(point.x / t, point.y / t), dragOrigin == null ? null : new DragPoint(dragOrigin.latitude, dragOrigin.longitude),
                new DragPoint(latLng.latitude, latLng.longitude), new DragPoint(latLng.latitude - last.latitude, latLng.longitude - last.longitude), eventType)});
        if (draggedFeature != null) {
            lastDragLatLng = latLng;
        }
    }

    // Adds an image to the style; sdf images are marked, pixelRatio is the image's density.
    public final Object addImage(String name, byte[] bytes, long length, boolean sdf, Double imagePixelRatio, EventSink sink) {
        if (!styleReady(sink)) {
            return kotlin.Unit.INSTANCE;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, (int) length);
        if (bitmap == null) {
            sink.error("INVALID_IMAGE", "Failed to decode image bytes.", null);
            return kotlin.Unit.INSTANCE;
        }
        if (imagePixelRatio != null) {
            bitmap.setDensity((int) (160 * imagePixelRatio));
        }
        style.addImage(name, bitmap, sdf);
        sink.success(null);
        return kotlin.Unit.INSTANCE;
    }
}
