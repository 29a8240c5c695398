/*
 * Holds the bodies of many single-argument plugin callbacks in one class. The constructor captures
 * a selector and two values, and a(p0) switches on the selector, casts the captured values and p0
 * to the types that branch expects, and does that branch's work. Map branches take an EventSink as
 * p0 and answer on it with success or error. They check the map, the style or the arguments first
 * and return early on the first failure. Other branches build a capture engine, drive an in-app
 * update, or start an offline download on a worker thread. Every branch returns Unit except the
 * engine-building one, which returns the new engine.
 */
package app.bridge.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.PointF;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import channel.EventSink;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.v_2;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.style.light.Light;
import org.maplibre.android.style.light.Position;

import app.bridge.CameraCallback;
import app.bridge.CameraMover;
import app.bridge.CameraRequest;
import app.bridge.CameraUpdate;
import app.gms.ContextHolder;
import app.bridge.Coordinates;
import app.bridge.LocationModeRequest;
import app.bridge.ManualLocation;
import app.bridge.MapController;
import app.bridge.MapHolder;
import app.bridge.OfflineDownloadCallback;
import app.bridge.RequestLimitCall;
import app.bridge.RequestLimiter;
import app.camera.CameraAnimation;
import app.methodresult.MethodChannelBinding;
import app.geo.Geo;
import app.location.LocationHolder;
import app.offline.OfflineDownloadTask;
import app.record.config.RecordConfig;
import app.record.engine.ContextCaptureEngine;
import app.record.engine.SimpleCaptureEngine;
import app.update.UpdateController;

import t7.t_2;

/**
 * Single-argument callback whose body is chosen by {@link #selector}.
 */
public final class PluginCallHandler implements f8.l_2 {
    /**
     * Chooses which handler body runs.
     */
    public final int selector;
    /**
     * First captured argument.
     */
    public final Object first;
    /**
     * Second captured argument.
     */
    public final Object second;

    /**
     * Nothing is checked here; a mismatch between the selector and the captured types only shows
     * up as a ClassCastException when a runs.
     */
    public PluginCallHandler(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object p0) {
        // Each case reads first and second as different types, so the selector given at
        // construction must match what was captured with it.
        switch (this.selector) {
            case 0:
                {
                    Context context = ((Context) (this.first));
                    CaptureController captureController = ((CaptureController) (this.second));
                    Handler handler = captureController.handler;
                    RecordConfig config = ((RecordConfig) p0);
                    // Both engine choices get this same RecordCallback, ContextCallback and the
                    // controller's handler, so only the engine class and the CaptureEventHandler
                    // flag differ between them.
                    RecordCallback callback = new RecordCallback(0, context, captureController);
                    ContextCallback contextCallback = new ContextCallback(1, context);
                    // config.useContextEngine picks the engine: true builds a ContextCaptureEngine
                    // that also takes the Context, and false builds a SimpleCaptureEngine. Each
                    // gets a CaptureEventHandler bound to captureController that forwards engine
                    // events to CaptureController.handleEvent. The built engine is this callback's
                    // return value.
                    return config.useContextEngine
                            ? new ContextCaptureEngine(context, config,
                            new CaptureEventHandler(2, captureController, CaptureController.class, "onCaptureEvent",
                            "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V",
                            0, 0, 0), callback, handler, contextCallback)
                            : new SimpleCaptureEngine(config,
                            new CaptureEventHandler(2, captureController, CaptureController.class, "onCaptureEvent",
                            "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V",
                            0, 0, 1), callback, handler, contextCallback);
                }
            case 1:
                {
                    UpdateController controller = ((UpdateController) (this.first));
                    Activity activity = ((Activity) (this.second));
                    f5.a_2 info = ((f5.a_2) p0);
                    // The flow starts only when three conditions hold together: info.c equals 3,
                    // the controller's requestedType is 1, and pendingOptions is set. Otherwise
                    // nothing happens and Unit is returned.
                    if (info.c == 3) {
                        Integer t = controller.requestedType;
                        if ((t != null) && (t.intValue() == 1)) {
                            // A SendIntentException from starting the flow is logged and
                            // swallowed, so the callback still returns Unit normally.
                            try {
                                if (controller.pendingOptions != null) {
                                    f5.e_2.c(info, activity, f5.n_2.a(1));
                                }
                            } catch (IntentSender.SendIntentException e) {
                                Log.e("in_app_update", "Could not start update flow", e);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UpdateController controller = ((UpdateController) (this.first));
                    MethodChannelBinding reply = ((MethodChannelBinding) (this.second));
                    f5.a_2 info = ((f5.a_2) p0);
                    // The info is stored on the controller before the reply is built, so it is
                    // kept even though the reply only carries copies of its fields.
                    controller.updateInfo = info;
                    s7.b_2 availability = new s7.b_2("updateAvailability", info.c);
                    // An update type counts as allowed when info.b for that type's options is
                    // non-null. Options built from 1 fill the immediate entries, and options built
                    // from 0 fill the flexible ones.
                    s7.b_2 immediateAllowed = new s7.b_2("immediateAllowed", (info.b(f5.n_2.a(1)) != null));
                    Iterable immediatePreconditions = info.a(f5.n_2.a(1));
                    // The preconditions are copied one by one into a fresh list before t7.i_2.i0
                    // turns them into the reply value; the flexible preconditions get the same
                    // copy below.
                    ArrayList immediateList = new ArrayList<>(t7.k_2.a0(immediatePreconditions));
                    for (Integer precondition : (Iterable<Integer>) immediatePreconditions) {
                        immediateList.add(precondition);
                    }
                    s7.b_2 immediateAllowedPreconditions = new s7.b_2("immediateAllowedPreconditions", t7.i_2.i0(immediateList));
                    s7.b_2 flexibleAllowed = new s7.b_2("flexibleAllowed", (info.b(f5.n_2.a(0)) != null));
                    Iterable flexiblePreconditions = info.a(f5.n_2.a(0));
                    ArrayList flexibleList = new ArrayList<>(t7.k_2.a0(flexiblePreconditions));
                    for (Integer precondition : (Iterable<Integer>) flexiblePreconditions) {
                        flexibleList.add(precondition);
                    }
                    // The reply carries ten named entries, all read from info: availability, the
                    // two allowed flags, the two precondition lists, version code, install status,
                    // package name, staleness days and priority.
                    reply.success(t_2.Y(new s7.b_2[] {availability, immediateAllowed, immediateAllowedPreconditions, flexibleAllowed, new s7.b_2("flexibleAllowedPreconditions", t7.i_2.i0(flexibleList)), new s7.b_2("availableVersionCode", info.b), new s7.b_2("installStatus", info.d), new s7.b_2("packageName", info.a), new s7.b_2("clientVersionStalenessDays", info.e), new s7.b_2("updatePriority", info.f)}));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ContextHolder contextHolder = ((ContextHolder) (this.first));
                    String path = ((String) (this.second));
                    EventSink sink = ((EventSink) p0);
                    // The OfflineManager comes from the context held in the holder, and the output
                    // file comes from the captured path.
                    Context ctx = ((Context) contextHolder.context);
                    OfflineManager offlineManager = OfflineManager.d.v(ctx);
                    OfflineDownloadCallback callback = new OfflineDownloadCallback(sink);
                    File outputFile = new File(path);
                    // The task runs on a new thread that is started and not kept, so this callback
                    // returns Unit at once. OfflineDownloadCallback is the only object here given
                    // the sink, so any answer to the caller has to come through it.
                    Thread workerThread = new Thread(new OfflineDownloadTask(outputFile, offlineManager, callback));
                    workerThread.start();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Long maxRequests = ((Long) this.first);
                    Long maxRequestsPerHost = ((Long) this.second);
                    EventSink sink = ((EventSink) p0);
                    // Validate arguments before dispatching
                    if ((maxRequests != null) && ((maxRequests < 1) || (maxRequests > Integer.MAX_VALUE))) {
                        // A null limit means that limit is omitted and passes. A set limit must
                        // lie in 1..Integer.MAX_VALUE so it fits an int; for example, 0 or
                        // 3000000000 is rejected while 64 passes. maxRequests is checked first, so
                        // when both are out of range only its error is sent.
                        sink.error("INVALID_ARGUMENT", RequestLimiter.rangeError("maxRequests", maxRequests), null);
                    } else if ((maxRequestsPerHost != null) && ((maxRequestsPerHost < 1) || (maxRequestsPerHost > Integer.MAX_VALUE))) {
                        sink.error("INVALID_ARGUMENT", RequestLimiter.rangeError("maxRequestsPerHost", maxRequestsPerHost), null);
                    } else {
                        // Only when both checks pass is the call handed to RequestLimiter, with
                        // both values passed as given, nulls included.
                        RequestLimiter.execute(new RequestLimitCall(1, maxRequests, maxRequestsPerHost), sink);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    ManualLocation manual = ((ManualLocation) (this.second));
                    Coordinates position = manual.position;
                    double latitude = position.latitude;
                    double longitude = position.longitude;
                    EventSink sink = ((EventSink) p0);
                    MapController controller = mapHolder.controller;
                    // With manual locations disabled, the request is refused with an error and no
                    // Location is built or stored.
                    if (!controller.manualLocationEnabled) {
                        sink.error("MANUAL_LOCATION_SOURCE_DISABLED", "Manual locations require locationSource: ManualLocationSource().", null);
                        return Unit.INSTANCE;
                    }
                    // The Location gets a fixed provider name and the given coordinates. Each
                    // optional field below is set only when non-null, so missing values keep the
                    // Location's defaults.
                    Location location = new Location("ManualLocationSource");
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                    Double altitude = manual.altitude;
                    if (altitude != null) {
                        location.setAltitude(altitude.doubleValue());
                    }
                    Double bearing = manual.bearing;
                    if (bearing != null) {
                        location.setBearing(bearing.floatValue());
                    }
                    Double speed = manual.speed;
                    if (speed != null) {
                        location.setSpeed(speed.floatValue());
                    }
                    Double accuracy = manual.accuracy;
                    if (accuracy != null) {
                        location.setAccuracy(accuracy.floatValue());
                    }
                    Double verticalAccuracy = manual.verticalAccuracy;
                    // setVerticalAccuracyMeters exists only from Android O (API 26), so on older
                    // devices a given vertical accuracy is dropped without notice.
                    if ((verticalAccuracy != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                        location.setVerticalAccuracyMeters(verticalAccuracy.floatValue());
                    }
                    // The time is always copied from the request, unlike the optional fields
                    // above.
                    location.setTime(manual.time);
                    LocationHolder locationHolder = controller.locationHolder;
                    // The new Location is only stored in the holder unless the component is active
                    // with a non-null engine whose n is true. In that case engine.c() runs first.
                    // Then, if engine.o is true, the stored value is cleared and the Location is
                    // pushed through MapController.updateLocation; otherwise it is stored.
                    if (controller.locationActive) {
                        v_2 engine = controller.locationEngine;
                        if ((engine != null) && engine.n) {
                            engine.c();
                            if (engine.o) {
                                locationHolder.location = null;
                                MapController.updateLocation(controller, location);
                            } else {
                                locationHolder.location = location;
                            }
                        } else {
                            locationHolder.location = location;
                        }
                    } else {
                        locationHolder.location = location;
                    }
                    // Success with no value is sent on every path that got past the enabled check.
                    sink.success(null);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    f8.l_2 action = ((f8.l_2) (this.second));
                    EventSink sink = ((EventSink) p0);
                    // The wrapped action runs with the same sink only while the controller has a
                    // map view. Otherwise the caller gets MAP_NOT_READY and the action never runs.
                    if (mapHolder.controller.mapView != null) {
                        action.a(sink);
                    } else {
                        sink.error("MAP_NOT_READY", "Map is not ready (activity may have been recreated)", null);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    Map light = ((Map) (this.second));
                    EventSink sink = ((EventSink) p0);
                    MapController controller = mapHolder.controller;
                    // The style must exist and its f flag must be true before any light property
                    // is read or set.
                    if ((controller.style == null) || !controller.style.f) {
                        sink.error("STYLE_NOT_READY", "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?", null);
                        return Unit.INSTANCE;
                    }
                    // Only constant (non-expression) light values are accepted; validate them
                    // all before touching the Light object.
                    Object anchorRaw = light.get("anchor");
                    if ((anchorRaw != null) && !(anchorRaw instanceof String)) {
                        sink.error("INVALID_ARGUMENT", "Invalid 'anchor' in 'light'. MapLibre Native takes constant light values only, not expressions.", null);
                        return Unit.INSTANCE;
                    }
                    Object positionRaw = light.get("position");
                    // A position that is not a List leaves positionList null, but the check below
                    // still rejects it because positionRaw is non-null.
                    List positionList = ((positionRaw instanceof List) ? ((List) positionRaw) : null);
                    // Position must be a list of exactly three numbers: [1.5, 90, 80] passes,
                    // while [1.5, 90] or a list holding a string is rejected. An absent key passes
                    // and leaves the position unchanged.
                    if (((positionRaw != null) && positionList == null) || ((positionList != null) && (((positionList.size() != 3) || !((positionList.get(0)) instanceof Number)) || !((positionList.get(1)) instanceof Number) || !((positionList.get(2)) instanceof Number)))) {
                        sink.error("INVALID_ARGUMENT", "Invalid 'position' in 'light'. Expected three numbers, [radial, azimuthal, polar]. MapLibre Native takes constant light values only, not expressions.", null);
                        return Unit.INSTANCE;
                    }
                    Object colorRaw = light.get("color");
                    if ((colorRaw != null) && !(colorRaw instanceof String)) {
                        sink.error("INVALID_ARGUMENT", "Invalid 'color' in 'light'. MapLibre Native takes constant light values only, not expressions.", null);
                        return Unit.INSTANCE;
                    }
                    Object intensityRaw = light.get("intensity");
                    if ((intensityRaw != null) && !(intensityRaw instanceof Number)) {
                        sink.error("INVALID_ARGUMENT", "Invalid 'intensity' in 'light'. MapLibre Native takes constant light values only, not expressions.", null);
                        return Unit.INSTANCE;
                    }
                    // Reaching this point means every present key passed its check, so either all
                    // given values are applied or none are. Keys missing from the map leave the
                    // matching light property as it was.
                    Light styleLight = controller.style.k();
                    if (anchorRaw != null) {
                        styleLight.a(((String) anchorRaw));
                    }
                    if (positionList != null) {
                        // The list order maps to radial, azimuthal and polar, and each value is
                        // narrowed to float.
                        float radial = ((Number) (positionList.get(0))).floatValue();
                        float azimuthal = ((Number) (positionList.get(1))).floatValue();
                        float polar = ((Number) (positionList.get(2))).floatValue();
                        styleLight.d(new Position(radial, azimuthal, polar));
                    }
                    if (colorRaw != null) {
                        styleLight.b(((String) colorRaw));
                    }
                    if (intensityRaw != null) {
                        styleLight.c(((Number) intensityRaw).floatValue());
                    }
                    sink.success(null);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    CameraRequest cam = ((CameraRequest) (this.second));
                    EventSink sink = ((EventSink) p0);
                    MapController controller = mapHolder.controller;
                    // The camera request is applied using the controller's pixel ratio. The reply
                    // is built from the map view's camera when the view is both attached and
                    // present, and from null otherwise; either value goes through f5.b_2.T.
                    CameraMover.apply(cam, controller, controller.pixelRatio);
                    sink.success(f5.b_2.T((controller.mapViewAttached && (controller.mapView != null) ? controller.mapView.d.d() : null)));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    CameraUpdate update = ((CameraUpdate) (this.second));
                    EventSink sink = ((EventSink) p0);
                    MapController controller = mapHolder.controller;
                    // When createCameraAnimation returns null, this branch sends nothing on the
                    // sink itself. Otherwise the map view runs the animation, and CameraCallback,
                    // which holds the sink, is left to answer.
                    CameraAnimation animation = controller.createCameraAnimation(update, sink);
                    if (animation != null) {
                        controller.mapView.f(animation, new CameraCallback(sink, 0));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    LocationModeRequest req = ((LocationModeRequest) (this.second));
                    EventSink sink = ((EventSink) p0);
                    MapController controller = mapHolder.controller;
                    // The mode is set before success is sent, so the reply only follows the
                    // change.
                    controller.setLocationMode(req.mode);
                    sink.success(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MapHolder mapHolder = ((MapHolder) (this.first));
                    // pairs is a flat array of latitude and longitude pairs, so [52.5, 13.4, 48.1,
                    // 11.6] holds two points.
                    double[] pairs = ((double[]) (this.second));
                    EventSink sink = ((EventSink) p0);
                    MapController controller = mapHolder.controller;
                    // Validate all coordinates before computing any pixel positions;
                    // checkBounds returns true once it has reported an error
                    for (int validateIndex = 0; validateIndex + 1 < pairs.length; validateIndex += 2) {
                        if (MapController.checkBounds(Geo.toPoint(pairs[validateIndex], pairs[validateIndex + 1]), sink)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The result keeps the same flat layout and length, with each pair replaced by
                    // the x and y of the PointF that controller.mapView.c.f gives for it.
                    double[] points = new double[pairs.length];
                    for (int index = 0; index < pairs.length; index += 2) {
                        LatLng latLng = new LatLng(pairs[index], pairs[index + 1]);
                        PointF point = controller.mapView.c.f(latLng);
                        // Pixel values are divided by the pixel ratio, so a point at x 300 with
                        // ratio 2.0 is returned as 150.
                        points[index] = point.x / controller.pixelRatio;
                        points[index + 1] = point.y / controller.pixelRatio;
                    }
                    // An empty pairs array passes validation and produces an empty result array.
                    sink.success(points);
                    return Unit.INSTANCE;
                }
        }
    }
}
