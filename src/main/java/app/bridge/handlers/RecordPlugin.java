/*
 * Ties the recorder to the engine and activity lifecycles. On engine attach it creates the
 * permission manager and the a3.b_2 handler, then registers the handler on a message channel. On
 * engine detach it unregisters the handler and calls x on every session before clearing them.
 * Activity attach gives the manager the activity and adds it to the binding's set; releaseActivity
 * undoes both. A full activity detach also answers each pending permission request with whether
 * RECORD_AUDIO is granted at that moment.
 */
package app.bridge.handlers;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import n.q2_2;

public final class RecordPlugin implements e7.b_2, f7.a_2 {
    public i7.j_2 channel;
    public a3.b_2 recorder;
    public g4.a_2 permissionManager;
    public f7.b_2 activityBinding;

    /**
     * The binding is read before it is set to null, so the manager is removed from that binding's
     * set. The manager's activity is cleared even when there is no binding.
     */
    public final void releaseActivity() {
        g4.a_2 manager = this.permissionManager;
        if (manager != null) {
            manager.m = null;
            f7.b_2 binding = this.activityBinding;
            if (binding != null) {
                ((HashSet) ((q2_2) binding).n).remove(manager);
            }
        }
        this.activityBinding = null;
    }

    @Override
    public final void onAttachedToActivity(f7.b_2 binding) {
        binding.getClass();
        this.activityBinding = binding;
        g4.a_2 manager = this.permissionManager;
        // The manager exists only after onAttachedToEngine; if the activity attaches first, only
        // the binding is kept.
        if (manager != null) {
            q2_2 activityBinding = (q2_2) binding;
            manager.m = (Activity) activityBinding.l;
            ((HashSet) activityBinding.n).add(manager);
        }
    }

    @Override
    public final void onAttachedToEngine(e7.a_2 binding) {
        binding.getClass();
        Context context = binding.a;
        i7.f_2 messenger = binding.c;
        g4.a_2 manager = this.permissionManager = new g4.a_2(context);
        this.recorder = new a3.b_2(manager, messenger, context);
        (this.channel = new i7.j_2(messenger, "com.llfbandit.record/messages", 1)).b(this.recorder);
    }

    @Override
    public final void onDetachedFromActivity() {
        releaseActivity();
        g4.a_2 manager = this.permissionManager;
        if (manager != null) {
            // RECORD_AUDIO is checked once, and a result of 0 counts as granted. Every pending
            // request gets this same value.
            boolean granted = android.support.v4.media.session.c_2.g((Context) manager.n, "android.permission.RECORD_AUDIO") == 0;
            ArrayList pending = (ArrayList) manager.o;
            // The pending list is cleared right after it goes through t7.i_2.i0 and before any
            // sink is answered, so the loop walks what i0 returned.
            Iterable snapshot = t7.i_2.i0(pending);
            pending.clear();
            for (SinkFunctionRef ref : (Iterable<SinkFunctionRef>) snapshot) {
                ref.sink.c(granted);
            }
        }
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        releaseActivity();
    }

    @Override
    public final void onDetachedFromEngine(e7.a_2 binding) {
        binding.getClass();
        i7.j_2 channel = this.channel;
        if (channel != null) {
            // Passing null removes the handler from the channel before the channel reference is
            // dropped.
            channel.b(null);
        }
        this.channel = null;
        a3.b_2 recorder = this.recorder;
        if (recorder != null) {
            HashMap sessions = (HashMap) recorder.p;
            // The loop runs over a HashMap copy of the sessions, so x may change the original map
            // without breaking the loop. The original is cleared afterwards either way.
            for (Map.Entry entry : (Iterable<Map.Entry>) new HashMap<>(sessions).entrySet()) {
                String key = (String) entry.getKey();
                RecorderSession value = (RecorderSession) entry.getValue();
                recorder.x(value, key, null);
            }
            sessions.clear();
        }
        this.recorder = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(f7.b_2 binding) {
        binding.getClass();
        // The manager is released from the old binding first, so it is not left in two bindings'
        // sets.
        releaseActivity();
        onAttachedToActivity(binding);
    }
}
