// Stand-in for the recorder library's AudioRecord engine (SimpleCaptureEngine): 16-bit PCM to the
// config's path, or as events when streaming; g reads while recording, j takes a newly routed
// device into the config (ResultProvider kind 7).
package j6;

import android.os.Handler;

import app.bridge.handlers.ContextCallback;
import app.bridge.handlers.RecordCallback;
import app.bridge.handlers.ResultProvider;
import app.record.config.RecordConfig;
import app.record.engine.CaptureEngine;
import app.record.engine.CaptureEvent;

public class o_2 implements CaptureEngine {
    public final h6.d_2 b;
    public final f8.p_2 c;
    public final RecordCallback focus;
    public final Handler handler;
    public final ContextCallback audio;
    public i6.d_2 g;
    public final c9.g_2 j;

    public o_2(RecordConfig config, f8.p_2 events, RecordCallback focus, Handler handler, ContextCallback audio) {
        this.b = (h6.d_2) config;
        this.c = events;
        this.focus = focus;
        this.handler = handler;
        this.audio = audio;
        this.j = new c9.g_2(b, this, events, null);
    }

    @Override
    public void start() {
        g = new i6.d_2(this);
        g.f.addOnRoutingChangedListener(routing -> new ResultProvider(7, this).b(), handler);
        focus.a(true);
        c.g(this, new CaptureEvent(1, b));
    }

    @Override
    public void pause() {
        g.paused = true;
    }

    @Override
    public void resume() {
        g.paused = false;
    }

    @Override
    public String stop() {
        i6.d_2 reader = g;
        g = null;
        focus.a(false);
        reader.stop();
        return b.a;
    }

    @Override
    public boolean isRecording() {
        return g.f.getRecordingState() == android.media.AudioRecord.RECORDSTATE_RECORDING && !g.paused;
    }

    @Override
    public double c() {
        return g.peak;
    }
}
