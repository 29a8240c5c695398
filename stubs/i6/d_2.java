// Stand-in for the recorder library's PCM reader: f records 16-bit PCM, a thread reads it into the
// engine's file or, when streaming, into data events; peak is the last buffer's level in dBFS.
package i6;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import app.record.engine.CaptureEvent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class d_2 implements Runnable {
    public final AudioRecord f;
    public final j6.o_2 engine;
    public final FileOutputStream out;
    public final byte[] buffer;
    public final Thread thread;
    public volatile boolean paused;
    public volatile boolean stopped;
    public volatile double peak = -160.0;

    public d_2(j6.o_2 engine) {
        this.engine = engine;
        h6.d_2 config = engine.b;
        int channels = config.e == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // Whole stereo frames (4 bytes), so the size suits mono too.
        int size = Math.max(AudioRecord.getMinBufferSize(config.d, channels, AudioFormat.ENCODING_PCM_16BIT), 2048) & ~3;
        buffer = new byte[size];
        f = new AudioRecord(MediaRecorder.AudioSource.MIC, config.d, channels, AudioFormat.ENCODING_PCM_16BIT, size);
        f.setPreferredDevice(engine.j.e((AudioManager) engine.audio.b()));
        try {
            out = config.a != null ? new FileOutputStream(config.a) : null;
        } catch (IOException e) {
            f.release();
            throw new IllegalStateException(e);
        }
        f.startRecording();
        thread = new Thread(this, "AudioRecord reader");
        thread.start();
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                int count = f.read(buffer, 0, buffer.length);
                if (count < 0) {
                    throw new IOException("AudioRecord read failed: " + count);
                }
                if (paused || count == 0) {
                    continue;
                }
                int max = 0;
                for (int i = 0; i + 1 < count; i += 2) {
                    max = Math.max(max, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
                }
                peak = a_2.a(max);
                if (out != null) {
                    out.write(buffer, 0, count);
                } else {
                    engine.c.g(engine, new CaptureEvent(2, Arrays.copyOf(buffer, count)));
                }
            }
        } catch (IOException e) {
            if (!stopped) {
                engine.handler.post(() -> engine.c.g(engine, new CaptureEvent(4, e)));
            }
        }
    }

    // Stops reading and releases the recorder and the file.
    public void stop() {
        stopped = true;
        f.stop();
        try {
            thread.join();
            if (out != null) {
                out.close();
            }
        } catch (InterruptedException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            f.release();
        }
    }
}
