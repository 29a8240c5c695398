/*
 * Tests the shared TaskRunner's queues. Each task records its name in a synchronized list, and a
 * repeating task is run again after the nanosecond delay its runOnce returns. The test waits on a
 * latch that each task counts down on its last run, then checks the order of runs and that
 * cancelled or late tasks never ran.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The shared runner's queues on its pool threads.
public class TaskRunnerTest {
    final List<String> ran = new ArrayList<>();
    /**
     * Two counts, one each for the once and repeat tasks; the cancelled task never runs, so it
     * never counts down.
     */
    final CountDownLatch done = new CountDownLatch(2);

    Task task(String name, int runs) {
        return new Task(name) {
            int count;

            @Override
            public long runOnce() {
                synchronized (ran) {
                    ran.add(name);
                }
                // Runs again after 10 ms until the last run returns -1.
                if (++count < runs) {
                    return 10000000L;
                }
                done.countDown();
                return -1L;
            }
        };
    }

    @Test
    public void queuedTasksRunInDueOrderAndCancelledOnesDoNot() throws Exception {
        TaskQueue first = TaskRunner.instance.newQueue();
        TaskQueue second = TaskRunner.instance.newQueue();
        // Delays are in nanoseconds: 30 ms for the task cancelled next, 0 for once and 50 ms
        // before repeat's first run, so once comes first and repeat's three runs follow.
        second.schedule(task("cancelled", 1), 30000000L);
        second.cancelAll();
        second.schedule(task("once", 1), 0L);
        first.schedule(task("repeat", 3), 50000000L);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // A shut down queue drops what is scheduled on it.
        second.shutdown();
        second.schedule(task("after shutdown", 1), 0L);
        // Gives the pool 100 ms so that a task accepted after shutdown would show up in the list.
        Thread.sleep(100);
        synchronized (ran) {
            assertEquals(List.of("once", "repeat", "repeat", "repeat"), ran);
        }
    }
}
