/*
 * Sets up the app's host activity. onCreate shows an empty frame layout and binds three method
 * channels on the shared messenger to TaggedCallback handlers. It then builds the engine and
 * activity bindings and attaches the record plugin to both, and the map plugin to the engine only.
 * onDestroy detaches them and stops the codec thread. Permission answers are passed on to the
 * listeners held by the activity binding.
 */
package de.multibasecs.app.multibasecs_mobile_native;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.backhandler.TaggedCallback;
import app.bridge.MapPlugin;
import app.bridge.handlers.RecordPlugin;
import app.gms.ContextHolder;
import app.methodcall.MethodReply;

import n.q2_2;

// The app's Flutter activity: registers its own channels on the engine's messenger and attaches
// the plugins the way the generated plugin registrant does.
public class MainActivity extends Activity {
    public static final String AUDIO_CODEC = "de.multibasecs.app/audio_codec";
    public static final String LEGACY_EXPORT = "de.multibasecs.app/legacy_export";
    public static final String PLAY_SERVICES = "de.multibasecs.app/play_services";

    public final i7.f_2 messenger = new i7.f_2();
    /**
     * A single worker thread for the audio codec channel; after onDestroy shuts it down, the
     * executor rejects any new task.
     */
    public final ExecutorService codecExecutor = Executors.newSingleThreadExecutor();
    public e7.a_2 engineBinding;
    public RecordPlugin recordPlugin;
    public MapPlugin mapPlugin;
    public q2_2 activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // Pairs the codec executor with a main-looper handler; the pair goes to the kind-27
        // callback that serves the audio codec channel.
        MethodReply codecContext = new MethodReply(codecExecutor, new Handler(Looper.getMainLooper()));
        new i7.j_2(messenger, AUDIO_CODEC, 0).b(new TaggedCallback(27, codecContext));
        new i7.j_2(messenger, LEGACY_EXPORT, 0).b(new TaggedCallback(28, this));
        new i7.j_2(messenger, PLAY_SERVICES, 0).b(new TaggedCallback(0, new ContextHolder(this)));
        // The bindings are built only after the channels are bound, and before any plugin's
        // onAttached call, because each attach call takes one of them.
        engineBinding = new e7.a_2(getApplicationContext(), messenger);
        activityBinding = new q2_2(this);
        recordPlugin = new RecordPlugin();
        recordPlugin.onAttachedToEngine(engineBinding);
        recordPlugin.onAttachedToActivity(activityBinding);
        mapPlugin = new MapPlugin();
        mapPlugin.onAttachedToEngine(engineBinding);
    }

    // Hands the answer to every plugin listening through the activity binding.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads activityBinding, which onCreate assigns, so this loop relies on onCreate having
        // run first.
        for (Object listener : activityBinding.n) {
            ((f7.PermissionsResultListener) listener).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // The record plugin is detached in reverse order of attaching: activity first, then
        // engine.
        recordPlugin.onDetachedFromActivity();
        recordPlugin.onDetachedFromEngine(engineBinding);
        mapPlugin.onDetachedFromEngine(engineBinding);
        // Tasks already queued may still finish, but the executor takes no new ones.
        codecExecutor.shutdown();
        super.onDestroy();
    }
}
