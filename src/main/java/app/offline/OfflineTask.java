/*
 * Runs one deferred action chosen by kind, reading its inputs from three untyped fields whose real
 * types depend on that kind. Kinds 1 to 13 finish an offline-map operation: each calls deactivate
 * on a collaborator and only then hands an error text, region, region list or status to the
 * matching callback. Other kinds update a source's cached feature selection, store or send region
 * metadata, run a job and post its outcome to a handler, tear down an export session and reply on
 * a method channel, or forward a source event. The creator must pair kind with objects of the
 * types its branch casts to, or run throws ClassCastException.
 */
package app.offline;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.storage.FileSource;

import app.bridge.CreateRegionCallback;
import app.bridge.ErrorCallback;
import app.bridge.MergeRegionsCallback;
import app.bridge.MetadataUpdateCallback;
import app.bridge.OfflineCallback;
import app.bridge.RegionMapper;
import app.bridge.ResultCallback;
import app.methodresult.MethodChannelBinding;

// kind selects the deferred action; target, callback and payload depend on it
public final class OfflineTask implements Runnable {
    /**
     * Values 0 through 17 each have a branch; any other value falls to the default branch, which
     * forwards a source event.
     */
    public final int kind;
    public final Object target;
    /**
     * For kinds 14 and 15 this field holds the metadata bytes rather than a callback, and payload
     * holds the callback or sink.
     */
    public final Object callback;
    public final Object payload;

    /**
     * Note the argument order: kind comes last, after target, callback and payload.
     */
    public OfflineTask(Object target, Object callback, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 applies a feature query result to the pipeline's source state and then
                // refreshes it at the config's current level.
                TileHolder tileHolder = (TileHolder) this.target;
                app.collect.FeatureResponse featureResponse = (app.collect.FeatureResponse) this.callback;
                app.source.Feature feature = (app.source.Feature) this.payload;
                app.player.RenderPipeline rp = tileHolder.pipeline;
                app.collect.FeatureList hits = featureResponse.features();
                app.map.SourceState cache = rp.sourceState;
                Config config = rp.config;
                // The features list is replaced on every run, including with an empty result.
                cache.features = app.collect.FeatureCollection.of(hits);
                // An empty result leaves selected and pending as they were, so a query with no
                // hits keeps the previous selection.
                if (!hits.isEmpty()) {
                    cache.selected = (app.source.Feature) hits.get(0);
                    cache.pending = feature;
                }
                app.source.Feature feature2 = (app.source.Feature) cache.cache;
                // The cached value is built only while it is null; once set, later runs skip the
                // build and only call update.
                if (feature2 == null) {
                    cache.cache = app.map.SourceState.build(config, (app.collect.FeatureCollection) cache.features, (app.source.Feature) cache.selected, (app.media.Style) cache.style);
                }
                cache.update(config.level());
                return;
            case 1:
                OfflineManager offlineManager = (OfflineManager) this.target;
                OfflineManager.FileSourceCallback fileSourceCallback = (OfflineManager.FileSourceCallback) this.callback;
                String str = (String) this.payload;
                // Cleanup comes before the callback, so the callback runs after deactivation and a
                // callback that throws cannot skip it.
                offlineManager.a.deactivate();
                fileSourceCallback.onError(str);
                return;
            case 2:
                OfflineManager offlineManager2 = (OfflineManager) this.target;
                CreateRegionCallback createCallback = (CreateRegionCallback) this.callback;
                String str2 = (String) this.payload;
                // Kinds 2 and 3 run the same two cleanup calls on the manager's context and differ
                // only in reporting an error text or the created region.
                Context context = offlineManager2.c;
                org.maplibre.android.net.b_2.c(context).b();
                FileSource.b(context).deactivate();
                createCallback.onError(str2);
                return;
            case 3:
                OfflineManager offlineManager3 = (OfflineManager) this.target;
                CreateRegionCallback createCallback2 = (CreateRegionCallback) this.callback;
                OfflineRegion offlineRegion = (OfflineRegion) this.payload;
                Context context2 = offlineManager3.c;
                org.maplibre.android.net.b_2.c(context2).b();
                FileSource.b(context2).deactivate();
                createCallback2.onCreate(offlineRegion);
                return;
            case 4:
                OfflineManager offlineManager4 = (OfflineManager) this.target;
                OfflineCallback offlineCallback = (OfflineCallback) this.callback;
                String str3 = (String) this.payload;
                // Kinds 4, 6, 7, 9 and 10 share one pattern: deactivate, then pass the error text
                // to the callback's onError.
                offlineManager4.a.deactivate();
                offlineCallback.onError(str3);
                return;
            case 5:
                OfflineManager offlineManager5 = (OfflineManager) this.target;
                OfflineManager.ListOfflineRegionsCallback listOfflineRegionsCallback = (OfflineManager.ListOfflineRegionsCallback) this.callback;
                OfflineRegion[] offlineRegionArr = (OfflineRegion[]) this.payload;
                offlineManager5.a.deactivate();
                // Kinds 5 and 8 are the success counterparts, passing a region array to onList or
                // onMerge after the same deactivation.
                listOfflineRegionsCallback.onList(offlineRegionArr);
                return;
            case 6:
                OfflineManager offlineManager6 = (OfflineManager) this.target;
                OfflineManager.ListOfflineRegionsCallback listOfflineRegionsCallback2 = (OfflineManager.ListOfflineRegionsCallback) this.callback;
                String str4 = (String) this.payload;
                offlineManager6.a.deactivate();
                listOfflineRegionsCallback2.onError(str4);
                return;
            case 7:
                OfflineManager offlineManager7 = (OfflineManager) this.target;
                MergeRegionsCallback mergeCallback = (MergeRegionsCallback) this.callback;
                String str5 = (String) this.payload;
                offlineManager7.a.deactivate();
                mergeCallback.onError(str5);
                return;
            case 8:
                OfflineManager offlineManager8 = (OfflineManager) this.target;
                MergeRegionsCallback mergeCallback2 = (MergeRegionsCallback) this.callback;
                OfflineRegion[] offlineRegionArr2 = (OfflineRegion[]) this.payload;
                offlineManager8.a.deactivate();
                mergeCallback2.onMerge(offlineRegionArr2);
                return;
            case 9:
                OfflineManager offlineManager9 = (OfflineManager) this.target;
                ErrorCallback errorCallback = (ErrorCallback) this.callback;
                String str6 = (String) this.payload;
                offlineManager9.a.deactivate();
                errorCallback.onError(str6);
                return;
            case 10:
                OfflineManager offlineManager10 = (OfflineManager) this.target;
                ResultCallback resultCallback = (ResultCallback) this.callback;
                String str7 = (String) this.payload;
                offlineManager10.a.deactivate();
                resultCallback.onError(str7);
                return;
            case 11:
                OfflineRegion offlineRegion2 = (OfflineRegion) this.target;
                OfflineRegion.OfflineRegionDeleteCallback offlineRegionDeleteCallback = (OfflineRegion.OfflineRegionDeleteCallback) this.callback;
                String str8 = (String) this.payload;
                offlineRegion2.d = false;
                offlineRegion2.b.deactivate();
                offlineRegionDeleteCallback.onError(str8);
                return;
            case 12:
                OfflineRegion offlineRegion3 = (OfflineRegion) this.target;
                OfflineRegion.OfflineRegionStatusCallback offlineRegionStatusCallback = (OfflineRegion.OfflineRegionStatusCallback) this.callback;
                String str9 = (String) this.payload;
                offlineRegion3.b.deactivate();
                offlineRegionStatusCallback.onError(str9);
                return;
            case 13:
                OfflineRegion offlineRegion4 = (OfflineRegion) this.target;
                OfflineRegion.OfflineRegionStatusCallback offlineRegionStatusCallback2 = (OfflineRegion.OfflineRegionStatusCallback) this.callback;
                OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) this.payload;
                offlineRegion4.b.deactivate();
                offlineRegionStatusCallback2.onStatus(offlineRegionStatus);
                return;
            case 14:
                OfflineRegion offlineRegion5 = (OfflineRegion) this.target;
                byte[] metadata = (byte[]) this.callback;
                MetadataUpdateCallback updateCallback = (MetadataUpdateCallback) this.payload;
                // The new metadata is stored on the region before onUpdate runs, so the callback
                // is reached with the region already holding it.
                offlineRegion5.f = metadata;
                updateCallback.onUpdate(metadata);
                return;
            case 15:
                OfflineRegion offlineRegion6 = (OfflineRegion) this.target;
                byte[] metadata2 = (byte[]) this.callback;
                app.channel.ChannelSink channelSink = (app.channel.ChannelSink) this.payload;
                // Kind 15 turns the region into a map, replaces or adds its metadata entry with
                // the decoded bytes, encodes the map as JSON and sends that text to the sink.
                HashMap regionMap = RegionMapper.toMap(offlineRegion6);
                regionMap.put("metadata", RegionMapper.decodeMetadata(metadata2));
                channelSink.send(new app.json.JsonEncoder().encode(regionMap));
                return;
            case 16:
                // Kind 16 runs the job on whatever thread runs this task and posts the outcome to
                // the reply's handler, so the channel is answered on that handler's thread.
                functions.Callable job = (functions.Callable) this.target;
                app.methodcall.MethodReply methodChannelResult = (app.methodcall.MethodReply) this.callback;
                Handler uiHandler = (Handler) methodChannelResult.handler;
                MethodChannelBinding channel = (MethodChannelBinding) this.payload;
                try {
                    // A returned value is posted as dispatch kind 25 and any Exception as kind 26;
                    // an Error is not caught and escapes run.
                    Object value = job.run();
                    uiHandler.post(new app.dispatch.DispatchTask(25, channel, value));
                } catch (Exception e) {
                    uiHandler.post(new app.dispatch.DispatchTask(26, channel, e));
                }
                return;
            case 17:
                session.ExportSession exporter = (session.ExportSession) this.target;
                String failure = (String) this.callback;
                String report = (String) this.payload;
                // The finished flag makes teardown and the reply happen once; a second run for the
                // same session returns without doing anything.
                if (!exporter.finished) {
                    exporter.finished = true;
                    // Files are closed while holding the map's lock, and the map is emptied only
                    // after every file has had its close attempted.
                    synchronized (exporter.files) {
                        for (RandomAccessFile randomAccessFile : (Collection<RandomAccessFile>) exporter.files.values()) {
                            try {
                                randomAccessFile.close();
                            } catch (Throwable ignored) {
                                // a file that fails to close is skipped
                            }
                        }
                        exporter.files.clear();
                    }
                    WebView webView = exporter.webView;
                    if (webView != null) {
                        // The script interface is removed first, then the view is detached when
                        // its parent is a ViewGroup, and only then destroyed.
                        webView.removeJavascriptInterface("MbcsLegacyBridge");
                        ViewParent parent = webView.getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView(webView);
                        }
                        webView.destroy();
                    }
                    // Clearing the field drops the session's reference to the destroyed view.
                    exporter.webView = null;
                    // A non-null failure means the export failed. It picks both the log text and
                    // which reply is sent.
                    Log.i("MbcsLegacyExport", failure != null ? "Export fehlgeschlagen: ".concat(failure) : android.support.v4.media.session.a_2.n(exporter.results.size(), "Export fertig: ", " Dateien"));
                    // The session's result object is cast to a channel binding, which receives
                    // exactly one reply here: an error or a success.
                    MethodChannelBinding channel2 = (MethodChannelBinding) exporter.result;
                    if (failure != null) {
                        // Error code legacy_export_failed carries the failure text as message and
                        // no details; the return keeps the success reply from also being sent.
                        channel2.error("legacy_export_failed", failure, null);
                        return;
                    }
                    app.tuple.KeyValue[] args = new app.tuple.KeyValue[2];
                    // On success the reply is a map with "report" holding the report and "files"
                    // holding the exported file list.
                    args[0] = new app.tuple.KeyValue("report", report);
                    ArrayList value = exporter.results;
                    // The file list comes from the session's results, the same list whose size is
                    // logged above.
                    args[1] = new app.tuple.KeyValue("files", t7.i_2.i0(value));
                    channel2.success(t7.t_2.Y(args));
                    return;
                }
                return;
            default:
                // The default branch passes the event source's first and second values along with
                // the event to the listener.
                app.events.EventSource eventSource = (app.events.EventSource) this.target;
                app.source.SourceListener listener = (app.source.SourceListener) this.callback;
                app.source.SourceEvent event = (app.source.SourceEvent) this.payload;
                listener.onEvent(eventSource.first, eventSource.second, event);
                return;
        }
    }
}
