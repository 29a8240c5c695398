/*
 * Runs the record plugin as MainActivity wires it up, sending calls on the record messages channel
 * with recorderId r1. Each reply is awaited by idling the main looper until it is marked done.
 * Each recorder session owns a worker HandlerThread that runs the recording work, so tests post a
 * latch there to learn that queued work has run before idling the main thread that delivers
 * results. Robolectric's AudioRecord, MediaRecorder and AudioManager shadows supply the input and
 * record what the engines configure.
 */
package app.bridge.handlers;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.HandlerThread;
import android.os.Looper;

import app.record.control.PauseEvent;
import app.record.engine.CaptureEngine;

import de.multibasecs.app.multibasecs_mobile_native.MainActivity;

import i7.ResultReply;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The recorder plugin as MainActivity attaches it, called as Dart would through the Flutter stand-in.
@RunWith(RobolectricTestRunner.class)
public class RecordPluginTest {
    /**
     * Both fields are set afresh before every test; path names a file called take in the app's
     * files directory.
     */
    MainActivity activity;
    String path;

    @Before
    public void start() {
        // The microphone: every sample is 16384 (-6 dBFS), a buffer each 5 ms.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // Writes little-endian 16-bit samples of 0x4000 = 16384, half of full scale, so
                // 20·log10(0.5) ≈ -6.02 dB; stepping by two stops before an odd trailing byte.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    buffer[i] = 0;
                    buffer[i + 1] = 0x40;
                }
                try {
                    // The 5 ms pause makes each read take time like a device would, so tests that
                    // need data sleep or poll to let buffers arrive.
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        activity = Robolectric.setupActivity(MainActivity.class);
        path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take").getPath();
    }

    void until(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 400 rounds of 5 ms plus looper work, roughly two seconds; it returns
        // silently on timeout and leaves the caller's asserts to fail.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle runs whatever the last check or a late result posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    ResultReply call(String method, Object... keyValues) throws Exception {
        Map args = new HashMap();
        args.put("recorderId", "r1");
        // keyValues alternate key and value, so an odd count throws
        // ArrayIndexOutOfBoundsException; a key given twice keeps the later value.
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put(keyValues[i], keyValues[i + 1]);
        }
        ResultReply reply = activity.messenger.invokeMethod("com.llfbandit.record/messages", method, args);
        until(() -> reply.done);
        return reply;
    }

    Object ok(String method, Object... keyValues) throws Exception {
        ResultReply reply = call(method, keyValues);
        // A non-null error message fails the test, with the error code as the assertion text.
        assertNull(reply.message, reply.code);
        return reply.value;
    }

    RecorderSession session() {
        // Looks the session up by the same recorderId r1 that call() sends.
        return (RecorderSession) activity.recordPlugin.recorder.p.get("r1");
    }

    List listen(String stream) {
        return activity.messenger.listen("com.llfbandit.record/" + stream + "/r1", null);
    }

    // Waits until the recorder's worker ran what was queued, then runs the main thread's tasks.
    void flush() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        session().worker.l.post(latch::countDown);
        // The wait result is not checked, so a worker that never runs the latch only delays the
        // test by five seconds.
        latch.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detachAnswersPendingPermissionsAndDisposesRecorders() throws Exception {
        RecordPlugin plugin = activity.recordPlugin;
        // hasPermission goes out with null arguments and no recorderId, and its reply stays open
        // across the config-change detach and reattach.
        ResultReply permission = activity.messenger.invokeMethod("com.llfbandit.record/messages", "hasPermission", null);
        shadowOf(Looper.getMainLooper()).idle();
        // A config-change detach clears permissionManager.m but must not answer the pending
        // request; only the final detach answers it with false.
        plugin.onDetachedFromActivityForConfigChanges();
        assertNull(plugin.permissionManager.m);
        plugin.onReattachedToActivityForConfigChanges(activity.activityBinding);
        assertFalse(permission.done);
        plugin.onDetachedFromActivity();
        assertEquals(false, permission.value);

        ok("create");
        ok("start", "path", path, "useContextEngine", true);
        RecorderSession session = session();
        // Detaching from the engine disposes the session: its worker thread ends, the recorder is
        // cleared and the channel no longer implements stop.
        plugin.onDetachedFromEngine(activity.engineBinding);
        ((HandlerThread) session.worker.m).join(5000);
        assertFalse(((HandlerThread) session.worker.m).isAlive());
        assertNull(session.recorder.d);
        assertTrue(call("stop").notImplemented);
    }

    @Test
    public void startRecordsWithTheEngineTheConfigChooses() throws Exception {
        ok("create");
        List states = listen("events");
        ok("start", "path", path, "useContextEngine", true, "sampleRate", 16000, "numChannels", 1, "encoder", "aacLc");
        // useContextEngine selects the j6.l_2 engine, whose MediaRecorder is checked to be
        // recording to the path at 16000 Hz.
        ShadowMediaRecorder media = shadowOf(((j6.l_2) session().recorder.d.a).g);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        assertEquals(path, media.getOutputPath());
        assertEquals(16000, media.getAudioSamplingRate());
        assertEquals(path, ok("stop"));

        // Without useContextEngine the j6.o_2 engine is used; the 50 ms sleep lets it read several
        // 5 ms buffers, so the file is not empty.
        ok("start", "path", path, "sampleRate", 16000, "numChannels", 1);
        assertTrue(session().recorder.d.a instanceof j6.o_2);
        Thread.sleep(50);
        assertEquals(path, ok("stop"));
        assertTrue(new File(path).length() > 0);
        until(() -> states.size() == 4);
        // Two start and stop rounds yield the states 1, 2, 1, 2.
        assertEquals(Arrays.asList(1, 2, 1, 2), states);
        // The first message to Dart is onConfigChanged on the recorder's own channel, carrying the
        // first start's config with a device entry.
        Object[] configChanged = activity.messenger.sentToDart.get(0);
        assertEquals(Arrays.asList("com.llfbandit.record/messages/r1", "onConfigChanged"), Arrays.asList(configChanged).subList(0, 2));
        Map config = (Map) configChanged[2];
        assertEquals(16000, config.get("sampleRate"));
        assertEquals("aacLc", config.get("encoder"));
        assertTrue(config.containsKey("device"));
    }

    @Test
    public void audioFocusPausesAndResumesByPauseMode() throws Exception {
        ok("create");
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        List<Object> paused = new ArrayList<>();
        for (String mode : new String[] {"none", "pause", "pauseResume"}) {
            ok("start", "path", path, "useContextEngine", true, "pauseMode", mode);
            // Each start makes a new focus request, so the latest listener belongs to the current
            // recording.
            AudioManager.OnAudioFocusChangeListener listener = shadowOf(audio).getLastAudioFocusRequest().listener;
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            // Focus changes are handled on the worker, so the test flushes before reading
            // isPaused.
            flush();
            paused.add(ok("isPaused"));
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            flush();
            paused.add(ok("isPaused"));
            ok("stop");
        }
        // Pairs per mode, after loss and then gain: none never pauses, pause pauses and stays
        // paused, and pauseResume pauses and then resumes.
        assertEquals(Arrays.asList(false, false, true, true, true, false), paused);
    }

    @Test
    public void aRecorderThatThrowsFailsTheSessionAndDisposeStillEndsTheWorker() throws Exception {
        ok("create");
        List states = listen("events");
        // A first start and stop create the CaptureController into which the broken state is then
        // injected.
        ok("start", "path", path);
        ok("stop");
        CaptureController controller = (CaptureController) session().recorder;
        CaptureEngine broken = new CaptureEngine() {
            public void start() {
            }

            public void pause() {
            }

            public void resume() {
            }

            public String stop() {
                throw new IllegalStateException("stop failed");
            }

            public boolean isRecording() {
                throw new IllegalStateException("microphone gone");
            }

            public double c() {
                return 0;
            }
        };
        // The state wraps an engine that throws from isRecording and stop, carries a config whose
        // pauseMode is pause, and is forced into RECORD.
        i6.e_2 state = new i6.e_2(broken, new h6.d_2(new app.methodcall.MethodReply("start", java.util.Collections.singletonMap("pauseMode", "pause")), path));
        state.d = h6.e_2.RECORD;
        controller.d = state;
        // Handling PauseEvent hits the isRecording exception, which fails the session. The state
        // is cleared, and the events stream gets state 2 and then an error map, after the two
        // entries from the earlier start and stop.
        new RecordStateHandler(1, controller, CaptureController.class, "onAction", "", 0, 0, 0).a(PauseEvent.INSTANCE);
        assertNull(controller.d);
        until(() -> states.size() == 4);
        assertEquals(2, states.get(2));
        assertEquals("microphone gone", ((Map) states.get(3)).get("message"));

        // The failure cleared the state, so it is reinstalled before each further call, and stop's
        // exception message becomes the error reply.
        controller.d = state;
        assertEquals("stop failed", call("stop").message);
        controller.d = state;
        RecorderSession session = session();
        // dispose also reports the stop failure, yet the worker thread still ends.
        ResultReply disposed = call("dispose");
        assertEquals("stop failed", disposed.message);
        ((HandlerThread) session.worker.m).join(5000);
        assertFalse(((HandlerThread) session.worker.m).isAlive());
    }

    @Test
    public void removingTheChosenInputDeviceEndsTheRecording() throws Exception {
        ShadowAudioManager audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        AudioDeviceInfo mic = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build();
        // The USB microphone is added without notifying device callbacks; its removal below does
        // notify them.
        audio.addInputDevice(mic, false);
        ok("create");
        List states = listen("events");
        // The device is chosen by its id as a string, the same form the config sent to Dart
        // reports back.
        ok("start", "path", path, "useContextEngine", true, "device", Collections.singletonMap("id", String.valueOf(mic.getId())));
        audio.removeInputDevice(mic, true);
        // Removal is handled on the worker, and after the flush the recording is gone and the
        // third event is the error map.
        flush();
        assertNull(session().recorder.d);
        until(() -> states.size() == 3);
        assertEquals("Input device removed", ((Map) states.get(2)).get("message"));
        Map config = (Map) activity.messenger.sentToDart.get(0)[2];
        assertEquals(String.valueOf(mic.getId()), ((Map) config.get("device")).get("id"));
    }

    @Test
    public void queriesReadStatusAndAmplitude() throws Exception {
        ok("create");
        ok("start", "path", path);
        // Waits until c() rises above -100, so getAmplitude then reflects the constant samples.
        until(() -> session().recorder.d.a.c() > -100);
        Map amplitude = (Map) ok("getAmplitude");
        // Constant 16384 samples give 20·log10(16384/32768) ≈ -6.02, and with a constant signal
        // the max equals the current value.
        assertEquals(-6.02, (double) amplitude.get("current"), 0.01);
        assertEquals(amplitude.get("current"), amplitude.get("max"));
        assertEquals(true, ok("isRecording"));
        // pause answers null, and isRecording stays true while paused.
        assertNull(ok("pause"));
        assertEquals(true, ok("isRecording"));
        assertEquals(true, ok("isPaused"));
        ok("resume");
        assertEquals(false, ok("isPaused"));
        ok("stop");
        assertEquals(false, ok("isRecording"));
        amplitude = (Map) ok("getAmplitude");
        // Once stopped, current and max both report -160.0.
        assertEquals(-160.0, amplitude.get("current"));
        assertEquals(-160.0, amplitude.get("max"));
    }

    @Test
    public void cancelDeletesTheFileAndDisposeEndsTheWorker() throws Exception {
        ok("create");
        ok("start", "path", path);
        assertNull(ok("cancel"));
        assertFalse(new File(path).exists());
        RecorderSession session = session();
        assertNull(ok("dispose"));
        ((HandlerThread) session.worker.m).join(5000);
        assertFalse(((HandlerThread) session.worker.m).isAlive());
        // After dispose the session is gone, so even a query answers with the error code record.
        assertEquals("record", call("isRecording").code);
    }

    @Test
    public void streamSendsBytesThenEnds() throws Exception {
        ok("create");
        List bytes = listen("eventsRecord");
        // startStream takes no path; the audio arrives on the eventsRecord stream as byte arrays.
        ok("startStream", "sampleRate", 16000, "numChannels", 1);
        until(() -> bytes.size() > 2);
        // Byte 1 of the first chunk is the 0x40 high byte written by the source.
        assertEquals(0x40, ((byte[]) bytes.get(0))[1]);
        assertNull(ok("stop"));
        // The end of the stream shows up as the messenger itself, appended after the last chunk.
        until(() -> bytes.contains(activity.messenger));
        assertEquals(activity.messenger, bytes.get(bytes.size() - 1));
    }

    @Test
    public void resultsReachDartOnTheMainThreadAndFailuresAsErrors() throws Exception {
        ok("create");
        Map args = new HashMap();
        args.put("recorderId", "r1");
        args.put("path", "/missing/dir/take");
        ResultReply reply = activity.messenger.invokeMethod("com.llfbandit.record/messages", "start", args);
        // This idle hands start to the worker, and the latch then waits for the worker to run it.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch latch = new CountDownLatch(1);
        session().worker.l.post(latch::countDown);
        latch.await(5, TimeUnit.SECONDS);
        // The worker has finished, but the reply is still open: results are posted back to the
        // main looper, not sent from the worker.
        assertFalse(reply.done);
        shadowOf(Looper.getMainLooper()).idle();
        // The missing directory makes start fail with code record and leaves no recording.
        assertEquals("record", reply.code);
        assertNull(session().recorder.d);
        assertTrue(call("unknown").notImplemented);
    }
}
