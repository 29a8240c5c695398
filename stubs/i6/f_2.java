// Stand-in for the recorder library's audio recorder (CaptureController, RecordController): one
// recording at a time (d), run on its wrapper's worker (handler), with engines made by
// PluginCallHandler kind 0; states, config, data and failures go to Dart on the main thread.
package i6;

import android.content.Context;
import android.os.Handler;

import app.bridge.handlers.PluginCallHandler;
import app.bridge.handlers.RecorderSession;
import app.bridge.handlers.ResultProvider;
import app.bridge.handlers.TaskRunner;
import app.record.config.RecordErrorType;
import app.record.engine.CaptureEngine;
import app.record.engine.CaptureEvent;

import java.io.File;

public class f_2 {
    public final RecorderSession a;
    public final Handler handler;
    public final f8.l_2 factory;
    public volatile e_2 d;

    public f_2(RecorderSession session, Context context, Handler handler) {
        this.a = session;
        this.handler = handler;
        this.factory = new PluginCallHandler(0, context, this);
    }

    // Starts recording with the config, stopping a running recording first; returns the failure,
    // or null.
    public final Throwable start(h6.d_2 config) {
        try {
            a(false, h6.f_2.STOP);
            CaptureEngine engine = (CaptureEngine) factory.a(config);
            e_2 state = d = new e_2(engine, config);
            engine.start();
            transition(state, h6.e_2.RECORD);
            return null;
        } catch (RuntimeException e) {
            d = null;
            return e;
        }
    }

    // Moves to status, pausing or resuming the engine, and tells Dart's state stream.
    public final void transition(e_2 state, h6.e_2 status) {
        if (status == h6.e_2.PAUSE) {
            state.a.pause();
        } else if (state.d == h6.e_2.PAUSE) {
            state.a.resume();
        }
        state.d = status;
        l6.a_2.a(new TaskRunner(9, a.l, status));
    }

    // Resumes a paused recording; a failure is returned, not thrown.
    public final Throwable takeError() {
        e_2 state = d;
        if (state != null && state.d == h6.e_2.PAUSE) {
            try {
                transition(state, h6.e_2.RECORD);
            } catch (RuntimeException e) {
                return e;
            }
        }
        return null;
    }

    public final Throwable f() {
        return takeError();
    }

    // Pauses a running recording.
    public final void d() {
        e_2 state = d;
        if (state != null && state.d == h6.e_2.RECORD) {
            transition(state, h6.e_2.PAUSE);
        }
    }

    // Stops: the output path, or null when streamed or cancelled (the file is deleted).
    public final Object a(boolean cancel, h6.f_2 reason) {
        e_2 state = d;
        if (state == null) {
            return null;
        }
        d = null;
        return end(this, state, cancel);
    }

    private static String end(f_2 recorder, e_2 state, boolean cancel) {
        String path;
        try {
            path = state.a.stop();
        } finally {
            state.d = h6.e_2.STOP;
            l6.a_2.a(new TaskRunner(9, recorder.a.l, h6.e_2.STOP));
            if (state.config.a == null) {
                l6.a_2.a(new ResultProvider(9, recorder.a.m));
            }
        }
        if (cancel && path != null) {
            new File(path).delete();
            return null;
        }
        return path;
    }

    // Ends a recording that failed (already detached from d) and sends Dart's state stream the error.
    public static void fail(f_2 recorder, e_2 state, boolean cancel, RecordErrorType type, Throwable error, int defaults) {
        try {
            end(recorder, state, cancel);
        } catch (RuntimeException ignored) {
        }
        l6.a_2.a(new TaskRunner(8, recorder.a.l, t7.t_2.Y(new s7.b_2("error", type.name()), new s7.b_2("message", String.valueOf(error.getMessage())))));
    }

    // An engine's event; events of an engine no longer recording are dropped.
    public static void handleEvent(f_2 recorder, CaptureEngine engine, CaptureEvent event) {
        e_2 state = recorder.d;
        if (state == null || state.a != engine) {
            return;
        }
        if (event.kind == 1) {
            l6.a_2.a(new TaskRunner(1, recorder.a, event.value));
        } else if (event.kind == 2) {
            l6.a_2.a(new TaskRunner(7, recorder.a.m, event.value));
        } else {
            recorder.d = null;
            Throwable error = event.kind == 4 ? (Throwable) event.value : new IllegalStateException("Input device removed");
            fail(recorder, state, false, RecordErrorType.ERROR, error, 2);
        }
    }
}
