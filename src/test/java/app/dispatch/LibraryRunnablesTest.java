/*
 * Invokes library runnables and callbacks directly and observes their effect on the main looper or
 * on a recording stub. The four cases are a telephony display callback feeding a network monitor's
 * listeners, a save task answering a method channel, a player poller rescheduling itself, and a
 * view transition end. nextDelay reads the poller's next scheduled time and clears the handler, so
 * each poll is measured alone.
 */
package app.dispatch;

import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyDisplayInfo;
import android.widget.FrameLayout;

import app.files.SaveRequest;
import app.methodresult.MethodChannelBinding;
import app.task.RunnableTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Network type, file saver, player polling and view transition runnables.
@RunWith(RobolectricTestRunner.class)
public class LibraryRunnablesTest {
    @Test
    public void overrideTypesThreeToFiveCountAsTenOthersAsFive() {
        NetworkMonitor monitor = new NetworkMonitor();
        List<Integer> handed = new ArrayList<>();
        monitor.listeners.add(handed::add);
        NetworkDisplayCallback callback = new NetworkDisplayCallback(monitor);
        for (int override : new int[] {0, 1, 2, 3, 4, 5}) {
            // Network type 13 stays fixed while the override varies; the listener value is posted,
            // so the looper is idled after each change.
            callback.onDisplayInfoChanged(new TelephonyDisplayInfo(13, override));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Overrides 3, 4 and 5 map to 10, while 0, 1 and 2 map to 5.
        assertEquals(List.of(5, 5, 5, 10, 10, 10), handed);
    }

    @Test
    public void savedFilesTooLargeForMemoryAnswerOutOfMemory() {
        Object tooLarge = new Object();
        List<Object> answers = new ArrayList<>();
        SaveRequest request = new SaveRequest(new MethodChannelBinding() {
            public void success(Object value) {
                if (value == tooLarge) {
                    throw new OutOfMemoryError();
                }
                answers.add(value);
            }

            public void error(String code, String message, Object details) {
                answers.add(code + ": " + message);
            }

            public void notImplemented() {
            }
        });
        new DispatchTask(20, request, "bytes").run();
        // Built with 20, the task delivers the value through success; the OutOfMemoryError thrown
        // there becomes an out_of_memory error reply instead of escaping.
        new DispatchTask(20, request, tooLarge).run();
        assertEquals(List.of("bytes", "out_of_memory: Selected files are too large to load into memory."), answers);
    }

    @Test
    public void playerPollingRepeatsByPlaybackState() {
        p6.c_2 controller = new p6.c_2();
        RunnableTask poll = new RunnableTask(8, controller);
        List<Long> delays = new ArrayList<>();
        // With no player set, a poll schedules nothing, so the first delay is 0.
        poll.run();
        delays.add(nextDelay(controller));
        app.offline.e0_2 player = new app.offline.e0_2();
        player.playWhenReady = true;
        controller.I = player;
        // Each pair is a playback state and playing. State 2 repolls after 200 ms, state 3 after
        // 500 ms while playing and after 1000 ms while not, and states 1 and 4 schedule nothing.
        for (int[] state : new int[][] {{2, 0}, {3, 1}, {3, 0}, {1, 0}, {4, 1}}) {
            player.playbackState = state[0];
            player.playing = state[1] == 1;
            poll.run();
            delays.add(nextDelay(controller));
        }
        assertEquals(List.of(0L, 200L, 500L, 1000L, 0L, 0L), delays);
        assertTrue(controller.q);
    }

    @Test
    public void endingAViewTransitionReturnsNormally() {
        // Passes if ending the transition on a detached FrameLayout, with null as the other
        // argument, throws nothing.
        new DispatchTask(27, new FrameLayout(RuntimeEnvironment.getApplication()), null).run();
    }

    // Delay of the task posted on the controller's handler (0 when none), which is then removed.
    private static long nextDelay(p6.c_2 controller) {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        controller.N.removeCallbacksAndMessages(null);
        // A zero Duration means nothing is queued; otherwise the scheduled uptime minus now gives
        // the delay.
        return next.isZero() ? 0L : next.toMillis() - SystemClock.uptimeMillis();
    }
}
