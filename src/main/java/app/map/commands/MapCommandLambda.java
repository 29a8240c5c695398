/*
 * Packs one of four map commands into a one-argument callback, chosen by kind and fed three
 * captured objects that each case casts to the types it expects. Kind 0 handles a completion
 * cause: it notifies a callback, closes a channel with that cause and passes every element still
 * queued to a handler. The other kinds take a p_2 argument that receives their outcome. Kind 1
 * starts a MapLibre snapshot and replaces any pending one, kind 2 moves or animates the camera,
 * and the default case passes a map and a list to e1_2.c.
 */
package app.map.commands;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

import org.maplibre.android.snapshotter.MapSnapshotter;

import i7.p_2;
import app.map.commands.j_2;
import app.bridge.a1_2;
import app.bridge.e1_2;
import app.bridge.h1_2;
import app.bridge.j3_2;
import app.bridge.m1_2;
import app.bridge.q1_2;
import app.bridge.t0_2;

public final class MapCommandLambda implements f8.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes kind as its last argument, after the three captured objects.
     */
    public MapCommandLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                a6.i_2 onComplete = (a6.i_2) this.first;
                a3.b_2 actor = (a3.b_2) this.second;
                j_2 onUndeliveredElement = (j_2) this.third;
                Throwable cause = (Throwable) obj;
                onComplete.a(cause);
                r8.c_2 channel = (r8.c_2) actor.o;
                // The channel is closed only after onComplete has seen the cause, and the same
                // cause is later passed with each drained element.
                channel.f(cause, false);
                // Drain what is still queued and hand each element to the undelivered-element handler.
                while (true) {
                    AtomicLongFieldUpdater receiversUpdater = r8.c_2.n;
                    // Both counters are read again on each pass, so each pass starts from the
                    // state the previous delivery left behind.
                    long receivers = receiversUpdater.get(channel);
                    AtomicLongFieldUpdater sendersUpdater = r8.c_2.m;
                    long senders = sendersUpdater.get(channel);
                    Object element;
                    tryReceive: {
                        // If r reports the channel closed for the current sender count, the
                        // element becomes an r8.h_2 wrapping the close cause and goes through the
                        // r8.i_2 check below.
                        if (channel.r(senders, true)) {
                            Throwable closeCause = channel.k();
                            element = new r8.h_2(closeCause);
                        } else {
                            r8.i_2 failure = r8.j_2.a;
                            // Only the low 60 bits of senders are compared. When receivers has
                            // already caught up with them, nothing is queued, and the failure
                            // marker ends the drain.
                            if (receivers < (senders & 0xfffffffffffffffL)) {
                                a2.q_2 waiter = r8.e_2.k;
                                r8.k_2 segment = (r8.k_2) r8.c_2.r.get(channel);
                                while (!channel.r(sendersUpdater.get(channel), true)) {
                                    // Each pass claims the next receiver index and splits it into
                                    // a segment id and a cell. For example, if the segment size
                                    // were 32, index 70 would give segment 2, cell 6.
                                    long receiverIndex = receiversUpdater.getAndIncrement(channel);
                                    long segmentSize = r8.e_2.b;
                                    long segmentId = receiverIndex / segmentSize;
                                    int cellIndex = (int) (receiverIndex % segmentSize);
                                    // When the cached segment does not match segmentId, j looks up
                                    // another one. A null result goes back to the loop head, which
                                    // claims a new index.
                                    if (segment.c != segmentId) {
                                        r8.k_2 nextSegment = channel.j(segmentId, segment);
                                        if (nextSegment == null) {
                                            continue;
                                        }
                                        segment = nextSegment;
                                    }
                                    element = channel.A(segment, cellIndex, receiverIndex, waiter);
                                    // An r8.e_2.m result registers the waiter at this segment and
                                    // cell when it is a p8.e1_2. C is then called with the index
                                    // and segment.h runs, and the failure marker ends the drain.
                                    if (element == r8.e_2.m) {
                                        p8.e1_2 suspendedWaiter;
                                        if ((Object) waiter instanceof p8.e1_2) {
                                            suspendedWaiter = (p8.e1_2) (Object) waiter;
                                        } else {
                                            suspendedWaiter = null;
                                        }
                                        if (suspendedWaiter != null) {
                                            suspendedWaiter.a(segment, cellIndex);
                                        }
                                        channel.C(receiverIndex);
                                        segment.h();
                                        element = failure;
                                        break tryReceive;
                                    }
                                    // Any value other than r8.e_2.o and r8.e_2.n is a real
                                    // element: segment.a runs and the element is kept. An r8.e_2.n
                                    // result reports "unexpected" through r5.b_2.r and yields
                                    // null.
                                    if (element != r8.e_2.o) {
                                        if (element != r8.e_2.n) {
                                            segment.a();
                                            break tryReceive;
                                        }
                                        r5.b_2.r("unexpected");
                                        element = null;
                                        break tryReceive;
                                    }
                                    // On r8.e_2.o the loop moves to the next index, calling
                                    // segment.a first only when this index is below channel.p().
                                    if (receiverIndex < channel.p()) {
                                        segment.a();
                                    }
                                }
                                // This is reached when r reports the channel closed inside the
                                // loop, and the close cause is wrapped just as on the outer path.
                                Throwable closeCause = channel.k();
                                element = new r8.h_2(closeCause);
                            } else {
                                element = failure;
                            }
                        }
                    }
                    // Failure markers become null and null ends the lambda. Every other element
                    // goes to the handler with the original cause, and then the loop takes the
                    // next one.
                    if (element instanceof r8.i_2) {
                        element = null;
                    }
                    if (element == null) {
                        return Unit.INSTANCE;
                    }
                    onUndeliveredElement.g(element, cause);
                }
            case 1:
                t0_2 handler = (t0_2) this.first;
                Long widthArg = (Long) this.second;
                Long heightArg = (Long) this.third;
                p_2 result = (p_2) obj;
                q1_2 controller = handler.controller;
                org.maplibre.android.maps.m0_2 style = controller.z.e();
                // Without a loaded style the call fails at once with STYLE_NOT_READY, and no
                // snapshotter is created or cancelled.
                if (style == null) {
                    result.b("STYLE_NOT_READY", "Map style is not loaded", null);
                    unit = Unit.INSTANCE;
                } else {
                    c9.w_2 styleBuilder = new c9.w_2();
                    String styleUri = style.p();
                    // The style is passed on by URI when it has a non-empty one, and otherwise by
                    // its h() value.
                    if (styleUri == null || styleUri.isEmpty()) {
                        styleBuilder.q = style.h();
                    } else {
                        styleBuilder.n = styleUri;
                    }
                    // Given sizes go through f5.b_2.R. Otherwise the view size is divided by
                    // controller.t and rounded, so a view 1080 px wide with t = 2.5 gives 432.
                    int width = widthArg != null ? f5.b_2.R(widthArg.longValue()) : Math.round(controller.y.getWidth() / controller.t);
                    int height = heightArg != null ? f5.b_2.R(heightArg.longValue()) : Math.round(controller.y.getHeight() / controller.t);
                    la.a_2 options = new la.a_2(width, height);
                    options.a = controller.t;
                    options.f = styleBuilder;
                    options.e = controller.z.d.d();
                    MapSnapshotter mapSnapshotter = controller.snapshotter;
                    // Only one snapshot is kept pending. An existing snapshotter has its callbacks
                    // cleared and its native work cancelled, then its stored result gets
                    // SNAPSHOT_ERROR.
                    if (mapSnapshotter != null) {
                        p_2 pendingResult = controller.g0;
                        a.a_2.h("Mbgl-MapSnapshotter");
                        mapSnapshotter.d = null;
                        mapSnapshotter.e = null;
                        mapSnapshotter.nativeCancel();
                        controller.snapshotter = null;
                        controller.g0 = null;
                        pendingResult.b("SNAPSHOT_ERROR", "A newer takeSnapshot call cancelled this one.", null);
                    }
                    // The new snapshotter and its result are stored on the controller before it
                    // starts, so a later call can find and cancel them.
                    MapSnapshotter mapSnapshotter2 = new MapSnapshotter(controller.v, options);
                    controller.snapshotter = mapSnapshotter2;
                    controller.g0 = result;
                    h1_2 readyCallback = new h1_2(controller, mapSnapshotter2, result);
                    h1_2 errorCallback = new h1_2(controller, mapSnapshotter2, result);
                    // If d is already set, r5.b_2.r reports the error and the lambda returns null
                    // without starting.
                    if (mapSnapshotter2.d != null) {
                        r5.b_2.r("Snapshotter was already started");
                        unit = null;
                    } else {
                        a.a_2.h("Mbgl-MapSnapshotter");
                        // Both callbacks are attached before nativeStart, so they are in place for
                        // whichever outcome comes first.
                        mapSnapshotter2.d = readyCallback;
                        mapSnapshotter2.e = errorCallback;
                        mapSnapshotter2.nativeStart();
                        unit = Unit.INSTANCE;
                    }
                }
                return unit;
            case 2:
                t0_2 handler2 = (t0_2) this.first;
                j3_2 update = (j3_2) this.second;
                Long durationArg = (Long) this.third;
                p_2 result2 = (p_2) obj;
                q1_2 controller2 = handler2.controller;
                // K0 builds the camera update and also receives result2. A null return skips any
                // camera change, and the lambda still returns Unit.
                x9.c_2 cameraUpdate = controller2.K0(update, result2);
                if (cameraUpdate != null) {
                    Integer duration = durationArg == null ? null : f5.b_2.R(durationArg.longValue());
                    // A duration of exactly 0 moves the camera at once through z.f. A missing
                    // duration animates over 300 ms, and a positive one animates over that many
                    // ms.
                    if (duration == null || duration.intValue() != 0) {
                        org.maplibre.android.maps.w_2 maplibreMap = controller2.z;
                        if (duration != null) {
                            int durationMs = duration.intValue();
                            m1_2 callback = new m1_2(result2, 0);
                            // A negative duration, for example -5, is reported through r5.b_2.p
                            // and makes the lambda return null without touching the camera or
                            // result2.
                            if (durationMs <= 0) {
                                maplibreMap.getClass();
                                r5.b_2.p("Null duration passed into animateCamera");
                                return null;
                            }
                            // g() runs before d.b on both animated paths.
                            maplibreMap.g();
                            maplibreMap.d.b(maplibreMap, cameraUpdate, durationMs, callback);
                        } else {
                            m1_2 callback2 = new m1_2(result2, 0);
                            maplibreMap.g();
                            maplibreMap.d.b(maplibreMap, cameraUpdate, 300, callback2);
                        }
                    } else {
                        controller2.z.f(cameraUpdate, new m1_2(result2, 0));
                    }
                }
                return Unit.INSTANCE;
            default:
                t0_2 handler3 = (t0_2) this.first;
                Map map = (Map) this.second;
                List list = (List) this.third;
                p_2 result3 = (p_2) obj;
                q1_2 controller3 = handler3.controller;
                // e1_2.c gets an a1_2 built from 0 and the captured map and list, together with
                // result3.
                e1_2.c(new a1_2(0, map, list), result3);
                return Unit.INSTANCE;
        }
    }
}
