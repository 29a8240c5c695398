/*
 * Runs one of 29 small callbacks, chosen by an integer kind, on two objects captured when the task
 * is built. Each branch casts first and second to the types it expects and then forwards them: a
 * state to a consumer, a result or error to a channel or sink, a filter to a map layer, or an
 * update into a player or loader. The largest branch draws a logo and attribution onto a finished
 * map snapshot, picks a layout that fits, and sends the image as PNG bytes. The task keeps no
 * state of its own between runs.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import de.multibasecs.app.twa.R;

import app.offline.TrackSession;
import app.offline.SessionPlayer;
import app.offline.SessionUpdate;
import app.offline.PlaybackState;
import app.offline.PlaylistTimeline;
import app.offline.PlaylistItem;

import app.session.SessionHolder;
import app.session.FrameData;
import app.session.StreamHost;
import app.session.PipelineRunnable;

import app.channel.ChannelHolder;
import app.methodresult.MethodChannelBinding;

import channel.EventSink;

import app.files.SaveCallback;
import app.files.SaveRequest;

import app.media.StreamItem;
import app.media.stream.StreamTask;
import app.media.stream.StreamRequest;
import app.media.stream.StreamBridge;

import app.backhandler.BackCallback;
import app.backhandler.BackCallbackHolder;

import app.registry.PendingRegistration;

import app.results.ResultConsumer;

import app.events.EventDispatcher;
import app.events.EventCallback;

import app.layout.LogoLayout;
import app.layout.LayoutSlot;
import app.layout.LayoutChoice;

import app.bridge.MapController;
import app.bridge.OfflineCallback;
import app.bridge.ListCallback;
import app.bridge.ResultCallback;
import app.bridge.RegionObserver;
import app.bridge.StringObserver;
import app.bridge.ErrorListener;
import app.bridge.PendingSnapshot;
import app.bridge.ProgressKeys;
import app.bridge.FilterSpec;

import app.expr.ExpressionFilter;

import app.player.MediaLoader;
import app.player.MediaPeriodId;

import app.playback.MediaTimeSource;
import app.playback.UnsetPosition;

import app.timeline.PeriodInfo;
import app.timeline.Timeline;

import app.list.ListSink;

import app.log.Diagnostics;

import app.config.LoggerConfig;

import app.json.JsonEncoder;

import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Runs one of several small tasks, chosen by {@code kind}, on the two captured objects. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own case and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what that branch expects or run
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Second argument of the branch; some branches accept null here, such as kind 2, and others
     * dereference it directly.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing is checked until run casts them.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case returns at its end, so exactly one branch runs per call.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                NetworkMonitor monitor = (NetworkMonitor) first;
                ((ResultConsumer) second).accept(monitor.getState());
                return;
            }
            case 1: {
                // Wraps the host in a new BackCallback and registers it with the registry held by
                // the pending registration.
                PendingRegistration pending = (PendingRegistration) first;
                BackCallbackHolder host = (BackCallbackHolder) second;
                pending.registry.register(new BackCallback(host));
                return;
            }
            case 2: {
                Runnable task = (Runnable) first;
                Runnable postRun = (Runnable) second;
                // The two runnables run in order, task first, and either one is skipped when null.
                if (task != null) {
                    task.run();
                }
                if (postRun != null) {
                    postRun.run();
                }
                return;
            }
            case 3: {
                SessionPlayer player = (SessionPlayer) first;
                SessionUpdate update = (SessionUpdate) second;
                boolean playWhenReady = false;
                // Each update carries a count of operations it settles; the pending total drops by
                // that count, and the rest of the branch runs only once it reaches zero. For
                // example, 3 pending minus an update count of 2 leaves 1 and the branch returns
                // early.
                int jPendingOps = player.pendingOps;
                int newPending = jPendingOps - update.count;
                player.pendingOps = newPending;
                // A position reset is remembered even when the update returns early, so a later
                // update that brings the count to zero still sees it.
                if (update.positionReset) {
                    player.pendingPosition = update.resetPosition;
                    player.positionReset = true;
                }
                if (newPending != 0) {
                    return;
                }
                Timeline combinedTimeline = ((PlaybackState) update.state).timeline;
                // When the timeline turns from non-empty to empty, the remembered window index and
                // position are cleared to -1 and 0.
                if (!player.lastState.timeline.isEmpty() && combinedTimeline.isEmpty()) {
                    player.lastWindowIndex = -1;
                    player.lastPositionMs = 0L;
                }
                if (!combinedTimeline.isEmpty()) {
                    PlaylistTimeline playlistTimeline = (PlaylistTimeline) combinedTimeline;
                    List windowList = java.util.Arrays.asList(playlistTimeline.windows);
                    // The playlist timeline must hold one window per player item, because window i
                    // is written into item i below.
                    Assertions.check(windowList.size() == player.items.size());
                    for (int i = 0; i < windowList.size(); i++) {
                        ((PlaylistItem) player.items.get(i)).period =
                                (Timeline) windowList.get(i);
                    }
                }
                // Becomes true only when a reset was recorded and the new period or position
                // differs from the last state's; with no recorded reset it stays false.
                if (player.positionReset) {
                    PlaybackState state = (PlaybackState) update.state;
                    playWhenReady = (state.period.equals(player.lastState.period)
                            && state.position == player.lastState.positionMs) ? false : true;
                }
                // The reset flag is cleared before notifying, so the next update starts without
                // it.
                player.positionReset = false;
                // Keeps this initial value unless a position change was detected above.
                long jT = -9223372036854775807L;
                if (playWhenReady) {
                    PlaybackState state = (PlaybackState) update.state;
                    // For a non-ad period in a non-empty timeline, the period's offset is added to
                    // the position; for example a position of 2000 ms and positionInPeriod of 500
                    // give 2500. Otherwise the raw position is used.
                    if (!combinedTimeline.isEmpty() && !state.period.isAd()) {
                        long jPositionMs = state.position;
                        Object jUid = state.period.uid;
                        PeriodInfo jPeriodInfo = player.periodInfo;
                        combinedTimeline.getPeriod(jUid, jPeriodInfo);
                        long jPositionInPeriod = jPeriodInfo.positionInPeriod;
                        jT = jPositionMs + jPositionInPeriod;
                    } else {
                        jT = state.position;
                    }
                }
                player.notifyState((PlaybackState) update.state, 1, playWhenReady,
                        player.pendingPosition, jT, -1, false);
                return;
            }
            case 4: {
                SessionHolder sessionHolder = (SessionHolder) first;
                // The empty block only acquires and releases the session's monitor, so the branch
                // waits until any thread holding that lock lets go before dispatching.
                synchronized ((TrackSession) second) {
                    // only waits for the lock; the block is intentionally empty
                }
                int i = Flags.level;
                EventDispatcher jDispatcher = sessionHolder.session.owner.dispatcher;
                // Resolves the period the tracker is currently reading and dispatches event 1013
                // for it with a new EventCallback(7).
                MediaPeriodId jMediaPeriodId = jDispatcher.resolve(
                                (MediaPeriodId) jDispatcher.periodTracker.readingPeriod);
                jDispatcher.dispatch(jMediaPeriodId, 1013, new EventCallback(7));
                return;
            }
            case 5: {
                ChannelHolder bridge = (ChannelHolder) first;
                FrameData packet = (FrameData) second;
                SessionHolder manager = ((StreamHost) bridge.host).pipeline;
                Handler handler = manager.handler;
                // Without a handler the packet is dropped and nothing is posted.
                if (handler != null) {
                    handler.post(new PipelineRunnable(manager, packet, 2));
                }
                return;
            }
            case 6: {
                ErrorListener filter = (ErrorListener) first;
                String msg = (String) second;
                LoggerConfig cfg = OfflineManager.d;
                filter.onError(msg);
                return;
            }
            case 7: {
                OfflineManager manager = (OfflineManager) first;
                OfflineManager.FileSourceCallback listener = (OfflineManager.FileSourceCallback) second;
                // Each of kinds 7 to 10 deactivates the manager's field a before calling the
                // listener's onSuccess.
                manager.a.deactivate();
                listener.onSuccess();
                return;
            }
            case 8: {
                OfflineManager manager = (OfflineManager) first;
                ResultCallback listener = (ResultCallback) second;
                manager.a.deactivate();
                listener.onSuccess();
                return;
            }
            case 9: {
                OfflineManager manager = (OfflineManager) first;
                OfflineCallback listener = (OfflineCallback) second;
                manager.a.deactivate();
                listener.onSuccess();
                return;
            }
            case 10: {
                OfflineManager manager = (OfflineManager) first;
                ListCallback listener = (ListCallback) second;
                manager.a.deactivate();
                listener.onSuccess();
                return;
            }
            case 11: {
                OfflineRegion region = (OfflineRegion) first;
                OfflineRegion.OfflineRegionDeleteCallback listener = (OfflineRegion.OfflineRegionDeleteCallback) second;
                // Deactivates the region's field b, notifies the listener, then finalizes the
                // region; a throwable from finalize is rethrown unchecked through sneakyThrow.
                region.b.deactivate();
                listener.onDelete();
                try {
                    region.finalize();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
                return;
            }
            case 12: {
                ((RegionObserver) first).onError((OfflineRegionError) second);
                return;
            }
            case 13: {
                ((RegionObserver) first).onStatusChanged((OfflineRegionStatus) second);
                return;
            }
            case 14: {
                ((StringObserver) first).onError((String) second);
                return;
            }
            case 15: {
                MapSnapshotter snapshotter = (MapSnapshotter) first;
                MapSnapshot snapshot = (MapSnapshot) second;
                // No pending request in d means nothing waits for this snapshot, so no drawing
                // happens.
                if (snapshotter.d == null) {
                    return;
                }
                Bitmap localBitmap = snapshot.getBitmap();
                Canvas canvas = new Canvas(localBitmap);
                Context jCtx = snapshotter.a_3;
                android.content.res.Resources resources = jCtx.getResources();
                // The cast applies to density before multiplying, so a density of 2.75 gives (int)
                // 2.75 * 4 = 8 pixels.
                int padding = (int) resources.getDisplayMetrics().density * 4;
                Bitmap logo = null;
                Drawable logoDrawable = jCtx.getResources().getDrawable(R.drawable.maplibre_logo_icon, null);
                if (logoDrawable != null) {
                    int logoWidth = logoDrawable.getIntrinsicWidth();
                    int logoHeight = logoDrawable.getIntrinsicHeight();
                    // A bitmap drawable reuses its bitmap when the intrinsic size already matches
                    // and is scaled to the intrinsic size otherwise; any other drawable is
                    // rendered into a new ARGB_8888 bitmap.
                    if (logoDrawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) logoDrawable;
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        if (bitmap == null) {
                            Diagnostics.warn("bitmap is null");
                            return;
                        }
                        if (logoWidth == bitmapDrawable.getBitmap().getWidth() && logoHeight == bitmapDrawable.getBitmap().getHeight()) {
                            logo = bitmapDrawable.getBitmap();
                        } else {
                            logo = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), logoWidth, logoHeight, true);
                        }
                    } else {
                        android.graphics.Rect bounds = logoDrawable.getBounds();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        Bitmap output = Bitmap.createBitmap(logoWidth, logoHeight, Bitmap.Config.ARGB_8888);
                        // The drawable's bounds are set to the bitmap size only for this draw and
                        // restored afterwards, so other users of the drawable keep their bounds.
                        logoDrawable.setBounds(0, 0, logoWidth, logoHeight);
                        logoDrawable.draw(new Canvas(output));
                        logoDrawable.setBounds(left, top, right, bottom);
                        logo = output;
                    }
                }
                logo.getClass();
                DisplayMetrics metrics = jCtx.getResources().getDisplayMetrics();
                // The ratios cancel out, so scale equals twice the smaller of snapshot-to-screen
                // width and height, clamped to 0.6 through 1.0. On a 1080 by 1920 screen, a 540 by
                // 960 snapshot gives 0.5 times 2 = 1.0, while a 270 by 480 snapshot gives 0.5,
                // raised to 0.6.
                float ratioX = (float) metrics.widthPixels / localBitmap.getWidth();
                float ratioY = (float) metrics.heightPixels / localBitmap.getHeight();
                float diffX = logo.getWidth() / ratioX;
                float diffY = logo.getHeight() / ratioY;
                float scale = Math.min(diffX / logo.getWidth(), diffY / logo.getHeight()) * 2;
                float finalScale = scale > 1.0f ? 1.0f : scale < 0.6f ? 0.6f : scale;
                Matrix scaleMatrix = new Matrix();
                scaleMatrix.postScale(finalScale, finalScale);
                Bitmap helmet = android.graphics.BitmapFactory.decodeResource(jCtx.getResources(),
                        R.drawable.maplibre_logo_helmet,
                        null);
                logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), scaleMatrix, true);
                logo.getClass();
                Bitmap scaledHelmet = Bitmap.createBitmap(helmet, 0, 0, helmet.getWidth(), helmet.getHeight(), scaleMatrix, true);
                scaledHelmet.getClass();
                // Two attribution views are built with the same scale; the one with the flag set
                // is used as the attribution below the logo, the other as the one beside it.
                TextView textAttr = snapshotter.a(snapshot, false, finalScale);
                TextView textLayout = snapshotter.a(snapshot, true, finalScale);
                LogoLayout layout = new LogoLayout();
                layout.snapshot = localBitmap;
                layout.logo = logo;
                layout.helmet = scaledHelmet;
                layout.attribution = textAttr;
                layout.attributionBelow = textLayout;
                layout.padding = padding;
                LayoutChoice firstChoice = null;
                // Candidates are tried in this order and the loop stops at the first that yields a
                // choice; slot 3 always yields one, so firstChoice is never null after the loop.
                Iterator allCands = java.util.Arrays.asList(new LayoutSlot(0), new LayoutSlot(1), new LayoutSlot(5), new LayoutSlot(6), new LayoutSlot(2), new LayoutSlot(4), new LayoutSlot(3)).iterator();
                while (allCands.hasNext()) {
                    switch (((LayoutSlot) allCands.next()).kind) {
                        case 0: {
                            Bitmap tempLogo = layout.logo;
                            float logoWidthF = tempLogo.getWidth();
                            float padF = layout.padding;
                            float attrWidthF = layout.attribution.getMeasuredWidth();
                            float reqWidth = logoWidthF + (padF * 2.0f) + attrWidthF;
                            // Side-by-side layouts must fit within 80 percent of the snapshot
                            // width, computed in integers: a width of 500 allows 400, and a 120
                            // pixel logo with 8 pixel padding then leaves room for 264 pixels of
                            // attribution.
                            if (reqWidth <= (layout.snapshot.getWidth() * 8) / 10) {
                                PointF pos = LogoLayout.positionOf(layout.snapshot, layout.attribution, padF);
                                firstChoice = new LayoutChoice(tempLogo, pos, false);
                            }
                            break;
                        }
                        case 1: {
                            Bitmap tempLogo = layout.logo;
                            float logoWidthF = tempLogo.getWidth();
                            float padF = layout.padding;
                            float attrWidthF = layout.attributionBelow.getMeasuredWidth();
                            float reqWidth = logoWidthF + (padF * 2.0f) + attrWidthF;
                            // Layouts with the attribution below may use the full snapshot width.
                            if (reqWidth <= layout.snapshot.getWidth()) {
                                PointF pos = LogoLayout.positionOf(layout.snapshot, layout.attributionBelow, padF);
                                firstChoice = new LayoutChoice(tempLogo, pos, true);
                            }
                            break;
                        }
                        // Attribution beside, with no logo, inside the 80 percent limit.
                        case 2: {
                            float attrWidthF = layout.attribution.getMeasuredWidth();
                            float padF = layout.padding;
                            float reqWidth = attrWidthF + padF + padF;
                            if (reqWidth <= (layout.snapshot.getWidth() * 8) / 10) {
                                PointF pos = LogoLayout.positionOf(layout.snapshot, layout.attribution, padF);
                                firstChoice = new LayoutChoice(null, pos, false);
                            }
                            break;
                        }
                        case 3: {
                            // Last resort: no image and no position, so nothing is drawn and the
                            // attribution falls to the log message below.
                            firstChoice = new LayoutChoice(null, null, false);
                            break;
                        }
                        // Attribution below, with no logo, inside the full width.
                        case 4: {
                            float attrWidthF = layout.attributionBelow.getMeasuredWidth();
                            float padF = layout.padding;
                            float reqWidth = attrWidthF + padF + padF;
                            if (reqWidth <= layout.snapshot.getWidth()) {
                                PointF pos = LogoLayout.positionOf(layout.snapshot, layout.attributionBelow, padF);
                                firstChoice = new LayoutChoice(null, pos, true);
                            }
                            break;
                        }
                        case 5: {
                            // Same test as slot 0 but with the smaller helmet image.
                            Bitmap tempLogo = layout.helmet;
                            float logoWidthF = tempLogo.getWidth();
                            float padF = layout.padding;
                            float attrWidthF = layout.attribution.getMeasuredWidth();
                            float reqWidth = logoWidthF + (padF * 2.0f) + attrWidthF;
                            if (reqWidth <= (layout.snapshot.getWidth() * 8) / 10) {
                                PointF pos = LogoLayout.positionOf(layout.snapshot, layout.attribution, padF);
                                firstChoice = new LayoutChoice(tempLogo, pos, false);
                            }
                            break;
                        }
                        default: {
                            // The width is measured with the full logo, while the choice it
                            // returns carries the helmet image.
                            float logoWidthF = layout.logo.getWidth();
                            float padF = layout.padding;
                            float attrWidthF = layout.attributionBelow.getMeasuredWidth();
                            float reqWidth = logoWidthF + (padF * 2.0f) + attrWidthF;
                            if (reqWidth <= layout.snapshot.getWidth()) {
                                PointF pos = LogoLayout.positionOf(layout.snapshot, layout.attributionBelow, padF);
                                firstChoice = new LayoutChoice(layout.helmet, pos, true);
                            }
                            break;
                        }
                    }
                    if (firstChoice != null) {
                        break;
                    }
                }
                layout.useBelow = firstChoice.belowAttribution;
                if (snapshot.isShowLogo()) {
                    Bitmap tempLogo = firstChoice.image;
                    if (tempLogo != null) {
                        // The chosen image sits padding pixels from the left edge and padding
                        // pixels above the bottom edge.
                        canvas.drawBitmap(tempLogo, (float) padding, (snapshot.getBitmap().getHeight() - tempLogo.getHeight()) - padding, null);
                    }
                }
                if (snapshot.isShowAttribution()) {
                    PointF posNullable = firstChoice.point;
                    if (posNullable != null) {
                        // The save and restore pair keeps the translation from affecting any later
                        // drawing on this canvas.
                        canvas.save();
                        canvas.translate(posNullable.x, posNullable.y);
                        (layout.useBelow ? layout.attributionBelow : layout.attribution).draw(canvas);
                        canvas.restore();
                    } else {
                        Bitmap b = snapshot.getBitmap();
                        int w = b.getWidth();
                        int h = b.getHeight();
                        String[] attributions = snapshot.getAttributions();
                        attributions.getClass();
                        StringBuilder sb = new StringBuilder();
                        int count = 0;
                        // Attribution sources are joined with ", " into the logged message, since
                        // there was no room to draw them.
                        for (String attr : attributions) {
                            count++;
                            if (count > 1) {
                                sb.append(", ");
                            }
                            android.support.v4.media.session.c_2.b(sb, attr, null);
                        }
                        StringBuilder msg = new StringBuilder();
                        msg.append("Could not generate attribution for snapshot size: ");
                        msg.append(w);
                        msg.append(" x ");
                        msg.append(h);
                        msg.append(". You are required to provide your own attribution for the used sources: ");
                        msg.append(sb.toString());
                        Logger.e("Mbgl-MapSnapshotter", msg.toString());
                    }
                }
                PendingSnapshot info = snapshotter.d;
                info.getClass();
                MapController controller = (MapController) info.controller;
                MapSnapshotter snap = (MapSnapshotter) info.snapshotter;
                EventSink sink = (EventSink) info.sink;
                // The PNG goes to the sink only if the controller still points at this
                // snapshotter; a newer request replaces it, and this result is then dropped
                // without a reply.
                if (controller.snapshotter == snap) {
                    controller.snapshotter = null;
                    controller.g0 = null;
                    Bitmap b = snapshot.getBitmap();
                    java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    sink.success(stream.toByteArray());
                }
                // Both pending slots are cleared whether or not a result was sent.
                snapshotter.d = null;
                snapshotter.e = null;
                return;
            }
            case 16: {
                MapSnapshotter manager = (MapSnapshotter) first;
                String errorMsg = (String) second;
                // The error path reads the request from e, while the success path reads it from d;
                // both are cleared at the end.
                PendingSnapshot pendingReq = manager.e;
                if (pendingReq == null) {
                    return;
                }
                MapController owner = (MapController) pendingReq.controller;
                MapSnapshotter snap = (MapSnapshotter) pendingReq.snapshotter;
                EventSink emitter = (EventSink) pendingReq.sink;
                // As on success, the error reaches the sink only while the controller still points
                // at this snapshotter.
                if (owner.snapshotter == snap) {
                    owner.snapshotter = null;
                    owner.g0 = null;
                    emitter.error("SNAPSHOT_ERROR", errorMsg, null);
                }
                manager.d = null;
                manager.e = null;
                return;
            }
            case 17: {
                StreamTask worker = (StreamTask) first;
                StreamRequest request = (StreamRequest) second;
                ChannelHolder streamBridge = worker.host;
                Uri entry = request.uri;
                ((StreamItem) ((StreamBridge) streamBridge.host).cache.items.get(entry)).setReady(true);
                return;
            }
            case 18: {
                SaveCallback listener = (SaveCallback) first;
                Uri uri = (Uri) second;
                listener.onSaved(uri.getPath());
                return;
            }
            case 19: {
                SaveCallback listener = (SaveCallback) first;
                Exception error = (Exception) second;
                // The failure reports a fixed title plus the exception's own message.
                listener.onFailure("Error while saving file", error.getMessage());
                return;
            }
            case 20: {
                MethodChannelBinding channel = ((SaveRequest) first).channel;
                Object payload = second;
                try {
                    channel.success(payload);
                } catch (OutOfMemoryError e) {
                    channel.error(
                        "out_of_memory",
                        "Selected files are too large to load into memory.",
                        null);
                }
                return;
            }
            case 21: {
                StreamItem item = (StreamItem) first;
                Uri uri = (Uri) second;
                // The loading flag is cleared before load is called with the new URI.
                item.loading = false;
                item.load(uri);
                return;
            }
            case 22: {
                Layer layer = (CircleLayer) first;
                FilterSpec filter = (FilterSpec) second;
                layer.getClass();
                // The static Layer.a() is called before every native filter change in this branch
                // and the next.
                Layer.a();
                layer.nativeSetFilter(filter.toNativeFilter());
                return;
            }
            case 23: {
                Layer layer = (Layer) first;
                ExpressionFilter filter = (ExpressionFilter) second;
                // Only these six layer types get the filter; any other layer type is left
                // unchanged with no error.
                if (layer instanceof CircleLayer) {
                    Layer layerCasted = (CircleLayer) layer;
                    Layer.a();
                    layerCasted.nativeSetFilter(filter.toNativeFilter());
                } else if (layer instanceof FillExtrusionLayer) {
                    Layer layerCasted = (FillExtrusionLayer) layer;
                    Layer.a();
                    layerCasted.nativeSetFilter(filter.toNativeFilter());
                } else if (layer instanceof FillLayer) {
                    Layer layerCasted = (FillLayer) layer;
                    Layer.a();
                    layerCasted.nativeSetFilter(filter.toNativeFilter());
                } else if (layer instanceof HeatmapLayer) {
                    Layer layerCasted = (HeatmapLayer) layer;
                    Layer.a();
                    layerCasted.nativeSetFilter(filter.toNativeFilter());
                } else if (layer instanceof LineLayer) {
                    Layer layerCasted = (LineLayer) layer;
                    Layer.a();
                    layerCasted.nativeSetFilter(filter.toNativeFilter());
                } else if (layer instanceof SymbolLayer) {
                    Layer layerCasted = (SymbolLayer) layer;
                    Layer.a();
                    layerCasted.nativeSetFilter(filter.toNativeFilter());
                }
                return;
            }
            case 24: {
                OfflineRegionStatus status = (OfflineRegionStatus) first;
                EventSink emitter = (EventSink) second;
                long currentSize = status.c;
                long completedSize = status.a;
                HashMap data = ProgressKeys.entries;
                // Percentage is completed over required times 100, for example 250 of 1000 gives
                // 25.0; with zero required it is 0.0, and isComplete is true whenever completed is
                // at least required.
                double percentage = (currentSize > 0L) ? (((double) completedSize) * 100.0) / ((double) currentSize) : 0.0;
                HashMap<String, Object> resultMap = new HashMap<>();
                resultMap.put("completedResourceCount", Long.valueOf(completedSize));
                resultMap.put("requiredResourceCount", Long.valueOf(currentSize));
                resultMap.put("completedResourceSize", Long.valueOf(status.b));
                resultMap.put("isComplete", Boolean.valueOf(completedSize >= currentSize));
                // Adding the long 0 to a double leaves a double, so downloadProgress is stored as
                // a Double.
                resultMap.put("downloadProgress", 0L + percentage);
                JsonEncoder jsonUtil = new JsonEncoder();
                emitter.success(jsonUtil.encode(resultMap));
                return;
            }
            case 25: {
                ((MethodChannelBinding) first).success(second);
                return;
            }
            case 26: {
                MethodChannelBinding channel = (MethodChannelBinding) first;
                Exception exception = (Exception) second;
                String msg = exception.getMessage();
                channel.error("audio_codec",
                msg == null ? exception.toString() : msg, null);
                return;
            }
            case 27: {
                ViewGroup group = (ViewGroup) first;
                group.endViewTransition(null);
                return;
            }
            case 28: {
                MediaLoader loader = (MediaLoader) first;
                MediaTimeSource timeSource = (MediaTimeSource) second;
                // With headers present, the loader stores an unset position instead of the given
                // source, yet the duration below is still read from the given source.
                loader.timeSource = loader.headers == null ? timeSource : new UnsetPosition(-9223372036854775807L);
                loader.durationUs = timeSource.durationUs();
                // The stream counts as live only when its length is unknown and the source reports
                // the unset duration value; that choice also sets dataType to 7, otherwise 1.
                boolean unknownDuration = !loader.lengthKnown && timeSource.durationUs() == -9223372036854775807L;
                loader.live = unknownDuration;
                loader.dataType = unknownDuration ? 7 : 1;
                // A loader that is already prepared reports the new duration, seekability and live
                // flag to its listener; one that is not tries to finish preparing.
                if (loader.prepared) {
                    loader.listener.onSourceInfoChanged(loader.durationUs, timeSource.isSeekable(), loader.live);
                } else {
                    loader.maybeFinishPrepare();
                }
                return;
            }
            default: {
                ListSink element = (ListSink) first;
                ArrayList seekPoints = (ArrayList) second;
                // Reached by any kind outside 0 to 28; hands the seek point list to the element's
                // target.
                element.target.submit(seekPoints);
                return;
            }
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable escapes
        // without being declared; the return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
