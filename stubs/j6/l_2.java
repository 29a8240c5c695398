// Stand-in for the recorder library's MediaRecorder engine (ContextCaptureEngine): AAC in MPEG-4
// to the config's path; c gets its events, g is the recorder while recording, j watches the input
// device (its removal is reported once, ResultHandler kind 1).
package j6;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;

import app.bridge.handlers.ContextCallback;
import app.bridge.handlers.RecordCallback;
import app.bridge.handlers.ResultHandler;
import app.record.config.RecordConfig;
import app.record.engine.CaptureEngine;
import app.record.engine.CaptureEvent;

import java.io.IOException;

public class l_2 implements CaptureEngine {
    public final Context a;
    public final h6.d_2 b;
    public final f8.p_2 c;
    public final RecordCallback focus;
    public final Handler handler;
    public final ContextCallback audio;
    public MediaRecorder g;
    public final c9.g_2 j;

    public l_2(Context context, RecordConfig config, f8.p_2 events, RecordCallback focus, Handler handler, ContextCallback audio) {
        this.a = context;
        this.b = (h6.d_2) config;
        this.c = events;
        this.focus = focus;
        this.handler = handler;
        this.audio = audio;
        this.j = new c9.g_2(b, this, events, new ResultHandler(1, this));
    }

    @Override
    public void start() {
        MediaRecorder recorder = new MediaRecorder(a);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioEncodingBitRate(b.c);
        recorder.setAudioSamplingRate(b.d);
        recorder.setAudioChannels(b.e);
        recorder.setOutputFile(b.a);
        recorder.setPreferredDevice(j.e((AudioManager) audio.b()));
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            throw new IllegalStateException(e);
        }
        recorder.start();
        g = recorder;
        ((AudioManager) audio.b()).registerAudioDeviceCallback(j, handler);
        focus.a(true);
        c.g(this, new CaptureEvent(1, b));
    }

    @Override
    public void pause() {
        g.pause();
    }

    @Override
    public void resume() {
        g.resume();
    }

    @Override
    public String stop() {
        MediaRecorder recorder = g;
        g = null;
        ((AudioManager) audio.b()).unregisterAudioDeviceCallback(j);
        focus.a(false);
        try {
            recorder.stop();
        } finally {
            recorder.release();
        }
        return b.a;
    }

    @Override
    public boolean isRecording() {
        return g != null;
    }

    @Override
    public double c() {
        return i6.a_2.a(g.getMaxAmplitude());
    }
}
