// Stand-in for the recorder plugin's method-call handler: l the permission manager, m the
// messenger, n the context, p the recorders by recorderId. A recorder's calls run on its worker
// thread; their results reach Dart on the main thread (EventSinkHub kind 0).
package a3;

import android.content.Context;

import app.bridge.handlers.EventSinkHub;
import app.bridge.handlers.GuardedTask;
import app.bridge.handlers.RecorderSession;
import app.bridge.handlers.ResultHandler;
import app.bridge.handlers.RunnableTask;
import app.bridge.handlers.TaskRunner;
import app.maps.CallHandler;
import app.methodcall.MethodReply;
import app.methodresult.MethodChannelBinding;

import java.util.HashMap;

public final class b_2 implements CallHandler {
    public final g4.a_2 l;
    public final i7.f_2 m;
    public final Context n;
    public final HashMap p = new HashMap<>();
    // O is the channel it drains when used as an actor (MapCommandLambda kind 0).
    public Object o;

    public b_2(g4.a_2 permissions, i7.f_2 messenger, Context context) {
        this.l = permissions;
        this.m = messenger;
        this.n = context;
    }

    @Override
    public void onCall(MethodReply call, MethodChannelBinding result) {
        String method = (String) call.value;
        String id = (String) call.argument("recorderId");
        if (method.equals("hasPermission")) {
            l.a(result);
            return;
        }
        RecorderSession session = (RecorderSession) p.get(id);
        if (method.equals("create")) {
            if (session != null) {
                x(session, id, null);
            }
            p.put(id, new RecorderSession(this, id));
            result.c(null);
            return;
        }
        if (session == null) {
            result.b("record", "Recorder has not yet been created or has already been disposed.", null);
            return;
        }
        EventSinkHub hub = new EventSinkHub(0, result);
        f8.a_2 task;
        switch (method) {
            case "start":
            case "startStream":
                h6.d_2 config = new h6.d_2(call, method.equals("start") ? (String) call.argument("path") : null);
                // The start's failure, or null, reaches Dart through ResultHandler kind 0.
                f8.l_2 done = new ResultHandler(0, hub);
                session.worker.l.post(() -> done.a(session.recorder.start(config)));
                return;
            case "stop":
                task = new GuardedTask(session, 0);
                break;
            case "resume":
                task = new GuardedTask(session, 1);
                break;
            case "isRecording":
                task = new GuardedTask(session, 2);
                break;
            case "isPaused":
                task = new GuardedTask(session, 3);
                break;
            case "cancel":
                task = new GuardedTask(session, 4);
                break;
            case "getAmplitude":
                task = new GuardedTask(session, 5);
                break;
            case "pause":
                task = new GuardedTask(session, 6);
                break;
            case "dispose":
                x(session, id, hub);
                return;
            default:
                hub.a();
                return;
        }
        session.worker.l.post(new RunnableTask(new TaskRunner(task, hub, session), 0));
    }

    // Disposes a recorder: its streams are closed, it is stopped on its worker (TaskRunner kind 3,
    // which answers result and ends the worker) and forgotten.
    public final void x(RecorderSession session, String id, i7.p_2 result) {
        m.setHandler("com.llfbandit.record/events/" + id, null);
        m.setHandler("com.llfbandit.record/eventsRecord/" + id, null);
        session.worker.l.post(new RunnableTask(new TaskRunner(3, session, result), 0));
        p.remove(id);
    }

    // CallbackTask's default kind; nothing in the code shows what it does.
    public static void Q(g8.o_2 first, b_2 handler, g8.q_2 ref, app.bridge.handlers.ResultProvider task) {
    }

    // Runs after a recording is cancelled or a recorder disposed; nothing in the code shows that
    // it does more.
    public final void g0() {
    }
}
