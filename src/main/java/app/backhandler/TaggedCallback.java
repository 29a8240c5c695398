/*
 * One class serves many unrelated callback interfaces: the int kind picks the behaviour and
 * payload carries the object that behaviour acts on. Each constructor stores kind and payload
 * once. Each interface method then casts payload to the type it expects, so a mismatched kind and
 * payload fails with ClassCastException. The methods onCall, invoke, onSuccess, get and construct
 * switch on kind, and their default branch covers every kind not listed. The remaining methods
 * ignore kind, so callers must pair them only with payloads of the type they cast to.
 */
package app.backhandler;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.analytics.AnalyticsTime;
import app.analytics.Failures;
import app.analytics.MetricsListener;
import app.audio.export.AudioTranscoder;
import app.audio.export.ConsoleLogClient;
import app.audio.export.ScriptFileBridge;
import app.bridge.handlers.PluginCallHandler;
import app.charsets.TextCharsets;
import app.codec.CodecInfo;
import app.codec.CodecScorer;
import app.codec.CodecSelector;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.ObjectConstructor;
import app.dispatch.Bounds;
import app.dispatch.ListenerEvent;
import app.geo.LocationRequester;
import app.geolocator.GeolocatorListener;
import app.gms.ContextHolder;
import app.inject.InstanceSupplier;
import app.input.HandledCallback;
import streams.Closeables;
import app.keys.PendingKeyEvent;
import session.ExportSession;
import app.locationsettings.LocationSettingsResult;
import app.locationsettings.LocationStates;
import app.maps.CallHandler;
import channel.EventSink;
import app.maps.RegionCreatedCallback;
import app.media.DefaultRendererFactory;
import backend.ExecutorBackend;
import app.media.SampleIndexer;
import app.media.SampleTiming;
import app.methodcall.MethodReply;
import app.methodresult.MethodChannelBinding;
import app.numbers.DoubleUtil;
import app.offline.ComponentListener;
import app.offline.FrameCounters;
import app.offline.MediaRenderer;
import app.offline.OfflineTask;
import app.offline.RendererFactory;
import app.offline.SharedComponent;
import app.playback.ExtendedRendererFactory;
import app.playback.ExtraRenderer;
import app.player.AttributesInfo;
import app.player.MetadataInfo;
import app.player.PlaybackFailure;
import app.player.PlayerEventListener;
import app.player.StateInfo;
import app.player.TrackFormat;
import com.google.gson.internal.reflect.ReflectionHelper;
import app.source.LoadData;
import app.source.LoadEventInfo;
import app.tasks.CompletionListener;
import app.tasks.FailureListener;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.text.CueGroupInfo;
import app.web.TaggedWebViewClient;

import de.multibasecs.app.multibasecs_mobile_native.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.offline.OfflineRegion;

// Shared callback whose behaviour is chosen by kind.
public final class TaggedCallback implements SampleIndexer, CompletionListener, SuccessListener, FailureListener, InstanceSupplier, ListenerEvent, RegionCreatedCallback, CodecScorer, RendererFactory, reply.MethodReply, ObjectConstructor, CallHandler, Runnable {
    /**
     * Selects the branch in the switching methods; BackCallback passes 0, and two constructors fix
     * 16 and 17.
     */
    public final int kind;
    /**
     * Object the chosen behaviour acts on; its type depends on method and kind, such as
     * BackCallbackHolder for kind 0 or MethodReply for kind 27 in onCall.
     */
    public final Object payload;

    /**
     * Fixes kind to 16, so invoke only checks that its MetricsListener target is non-null; of the
     * arguments only payload is kept.
     */
    public TaggedCallback(AnalyticsTime owner, Object payload, long value) {
        this.kind = 16;
        this.payload = payload;
    }

    @Override
    public void onCall(MethodReply call, MethodChannelBinding result) throws IOException {
        boolean enabled = false;
        switch (kind) {
            case 27: {
                MethodReply reply = (MethodReply) payload;
                // The executor comes from the stored reply's value, so the transcoding job runs on
                // that ExecutorService and not on the thread that delivered the call.
                Executor executor = (ExecutorService) reply.value;
                call.getClass();
                String method = (String) call.value;
                // encodeAac builds the transcoder with mode 0 and decodeToPcm with mode 1; both
                // wrap it with the reply and result in an OfflineTask handed to the executor.
                if (method.equals("encodeAac")) {
                    AudioTranscoder transcoder = new AudioTranscoder(reply, call, 0);
                    executor.execute(new OfflineTask(transcoder, reply, result, 16));
                    break;
                } else if (method.equals("decodeToPcm")) {
                    AudioTranscoder transcoder = new AudioTranscoder(reply, call, 1);
                    executor.execute(new OfflineTask(transcoder, reply, result, 16));
                    break;
                } else {
                    result.notImplemented();
                    break;
                }
            }
            case 28: {
                MainActivity activity = (MainActivity) payload;
                call.getClass();
                if (((String) call.value).equals("export")) {
                    // A missing outDir is rejected with a bad_args error before anything touches
                    // the file system or the assets.
                    String outDir = (String) call.argument("outDir");
                    if (outDir == null) {
                        result.error("bad_args", "outDir fehlt", null);
                        break;
                    } else {
                        File dir;
                        // The session is given the activity, the output directory and result; this
                        // branch itself never calls success on result.
                        ExportSession exporter = new ExportSession(activity, dir = new File(outDir), result);
                        // mkdirs also creates missing parent folders and leaves an existing
                        // directory as it is.
                        dir.mkdirs();
                        InputStream stream = activity.getAssets().open("legacy_export.html");
                        stream.getClass();
                        Charset charset = TextCharsets.defaultCharset;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        // The asset is read whole in 8192-char chunks; read returns -1 at end of
                        // stream, which ends the loop.
                        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                        String html;
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                                writer.write(buffer, 0, read);
                            }
                            html = writer.toString();
                            html.getClass();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(bufferedReader, error);
                            }
                        }
                        // On the success path the reader is closed only after the HTML string is
                        // complete.
                        bufferedReader.close();
                        // Remote WebView inspection is turned on only for debuggable builds.
                        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                            WebView.setWebContentsDebuggingEnabled(true);
                        }
                        // Invisible 1x1 WebView that runs the export page offline.
                        WebView view = new WebView(activity);
                        exporter.webView = view;
                        // Alpha 0 and the 1x1 layout keep the page out of sight while it still
                        // runs inside the activity's view tree.
                        view.setAlpha(0.0F);
                        activity.addContentView(view, new FrameLayout.LayoutParams(1, 1));
                        // Scripts and DOM storage are turned on for the page, while network loads
                        // are blocked, so it works only with the inlined HTML and the bridge.
                        view.getSettings().setJavaScriptEnabled(true);
                        view.getSettings().setDomStorageEnabled(true);
                        view.getSettings().setBlockNetworkLoads(true);
                        view.setWebViewClient(new TaggedWebViewClient(1));
                        view.setWebChromeClient(new ConsoleLogClient());
                        // Page scripts reach the export session through the JavaScript object
                        // named MbcsLegacyBridge.
                        view.addJavascriptInterface(new ScriptFileBridge(exporter), "MbcsLegacyBridge");
                        // The HTML is loaded from memory under a fixed base URL, which gives the
                        // page an origin for DOM storage and for relative URLs.
                        view.loadDataWithBaseURL("https://app.example/__legacy_export", html, "text/html", "utf-8", null);
                        // Posts a runnable built with the session to the session's handler, to run
                        // after 120000 ms, that is two minutes.
                        exporter.handler.postDelayed(new androidx.lifecycle.a0_2(15, exporter), 120000L);
                        break;
                    }
                } else {
                    result.notImplemented();
                    break;
                }
            }
            default: {
                ContextHolder holder = (ContextHolder) payload;
                call.getClass();
                // isNeeded answers true when the com.google.android.gms package is missing or
                // disabled, because enabled stays false unless the lookup succeeds and reports it
                // enabled; an installed, enabled package gives false.
                if (((String) call.value).equals("isNeeded")) {
                    try {
                        enabled = ((Context) holder.context).getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled;
                    } catch (PackageManager.NameNotFoundException ex) {
                        // Play services not installed: counts as not enabled.
                    }
                    result.success(!enabled);
                    break;
                } else {
                    result.notImplemented();
                    break;
                }
            }
        }
    }

    @Override
    public void invoke(Object target) {
        switch (kind) {
            case 8: {
                MetadataInfo payload = (MetadataInfo) this.payload;
                ((PlayerEventListener) target).onMetadataChanged(payload);
                return;
            }
            case 9: {
                AttributesInfo payload = (AttributesInfo) this.payload;
                ((PlayerEventListener) target).onAttributesChanged(payload);
                return;
            }
            case 10: {
                CueGroupInfo payload = (CueGroupInfo) this.payload;
                ((PlayerEventListener) target).onCueGroup(payload);
                return;
            }
            case 11: {
                ComponentListener payload = (ComponentListener) this.payload;
                ((PlayerEventListener) target).onMetadataChanged(payload.player.mediaMetadata);
                return;
            }
            case 12: {
                StateInfo payload = (StateInfo) this.payload;
                ((PlayerEventListener) target).onStateInfoChanged(payload);
                return;
            }
            case 13: {
                List payload = (List) this.payload;
                ((PlayerEventListener) target).onCueList(payload);
                return;
            }
            case 14: {
                FrameCounters payload = (FrameCounters) this.payload;
                MetricsListener state = (MetricsListener) target;
                // Counts add up across events; for example, payloads of 2 dropped and 60 rendered,
                // then 1 and 30, add 3 to droppedFrames and 90 to playedFrames.
                state.droppedFrames += payload.droppedBufferCount;
                state.playedFrames += payload.renderedBufferCount;
                return;
            }
            case 15: {
                PlaybackFailure payload = (PlaybackFailure) this.payload;
                ((MetricsListener) target).pendingPlayerError = payload;
                return;
            }
            case 16: {
                ((MetricsListener) target).getClass();
                return;
            }
            default: {
                // The default branch covers kind 17 from the load-error constructor and records
                // the failing load's data type.
                LoadData payload = (LoadData) this.payload;
                MetricsListener state = (MetricsListener) target;
                state.getClass();
                state.ioErrorType = payload.dataType;
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object target) {
        switch (kind) {
            case 3: {
                LocationRequester payload = (LocationRequester) this.payload;
                LocationSettingsResult value = (LocationSettingsResult) target;
                payload.start(payload.settings);
                return;
            }
            case 4: {
                ((GeolocatorListener) this.payload).onPositionChanged((Location) target);
                return;
            }
            case 22: {
                ((PluginCallHandler) this.payload).a(target);
                return;
            }
            default: {
                ((PluginCallHandler) this.payload).a(target);
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Whatever kind was set, payload must be a GeolocatorListener, which receives error code 2
        // after the log line.
        GeolocatorListener payload = (GeolocatorListener) this.payload;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        payload.onError(2);
    }

    @Override
    public void onRegionCreated(OfflineRegion region) {
        // After calling c(0) on the new region, the event sink is sent a success with a null
        // value.
        EventSink payload = (EventSink) this.payload;
        region.c(0);
        payload.success(null);
    }

    @Override
    public long indexForTime(long timeUs) {
        SampleTiming payload = (SampleTiming) this.payload;
        // Turns microseconds into a sample index as timeUs * rate / 1000000, multiplying first to
        // keep precision, then bounds it to 0 and count - 1; for example, rate 48000 and 1500 µs
        // give 72, which becomes 49 when count is 50.
        return Bounds.constrain(timeUs * payload.rate / 1000000L, 0L, payload.count - 1L);
    }

    @Override
    public int score(Object target) {
        // A codec scores 1 only when its MIME type equals the format's sample MIME type or the
        // selector's alternative type and isFormatSupported accepts the format; every other case
        // scores 0.
        TrackFormat payload = (TrackFormat) this.payload;
        CodecInfo candidate = (CodecInfo) target;
        String name = candidate.mimeType;
        if (!name.equals(payload.sampleMimeType) && !name.equals(CodecSelector.alternativeMimeType(payload))) {
            return 0;
        }
        if (candidate.isFormatSupported(payload, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public MediaRenderer[] createRenderers(Handler handler, ComponentListener videoListener, ComponentListener audioListener, ComponentListener textListener, ComponentListener metadataListener) {
        ExtendedRendererFactory payload = (ExtendedRendererFactory) this.payload;
        MediaRenderer[] renderers = new DefaultRendererFactory(payload.context).createRenderers(handler, videoListener, audioListener, textListener, metadataListener);
        MediaRenderer[] extended = Arrays.copyOf(renderers, renderers.length + 1);
        extended[renderers.length] = new ExtraRenderer(payload);
        return extended;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6: {
                return (SharedComponent) this.payload;
            }
            default: {
                return (TaggedCallback) this.payload;
            }
        }
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 25: {
                Constructor constructor = (Constructor) payload;
                Object instance = null;
                try {
                    // Passing null as the argument array means the constructor is called with no
                    // arguments.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception, taken from getCause, is passed on instead
                    // of the reflective wrapper.
                    Failures.raise("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    Failures.raise("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return instance;
            }
            default: {
                Class clazz = (Class) payload;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(clazz);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        MethodChannelBinding result = (MethodChannelBinding) ((ExecutorBackend) this.payload).result;
        if (!task.isSuccessful()) {
            result.error(android.support.v4.media.session.a_2.h(3), android.support.v4.media.session.a_2.g(3), null);
            return;
        }
        LocationSettingsResult settingsResult = (LocationSettingsResult) task.getResult();
        if (settingsResult != null) {
            LocationStates states = settingsResult.response.states;
            boolean gpsUsable = states != null && states.gpsUsable;
            boolean networkUsable = states != null && states.networkUsable;
            result.success(gpsUsable || networkUsable);
        } else {
            result.error(android.support.v4.media.session.a_2.h(3), android.support.v4.media.session.a_2.g(3), null);
        }
    }

    @Override
    public void reply(Object target) {
        PendingKeyEvent payload = (PendingKeyEvent) this.payload;
        boolean handled = false;
        if (target != null) {
            try {
                handled = ((JSONObject) target).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((HandledCallback) payload.callback).onHandled(handled);
    }

    @Override
    public void run() {
        // Kind 0: the back dispatcher's fallback, run when no handler takes the back event.
        ((BackCallbackHolder) this.payload).onBack.run();
    }

    /**
     * Kind and payload come from the arguments; owner is not stored.
     */
    public TaggedCallback(AnalyticsTime owner, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Plain form, which BackCallback uses with kind 0 and the back holder as payload.
     */
    public TaggedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 17 for load errors, which invoke's default branch handles by copying the
     * LoadData's dataType; of the arguments only payload is kept.
     */
    public TaggedCallback(AnalyticsTime owner, LoadEventInfo source, LoadData payload, IOException exception, boolean flag) {
        this.kind = 17;
        this.payload = payload;
    }
}
