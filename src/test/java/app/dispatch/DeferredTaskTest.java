/*
 * Checks in one pass that RunnableTask built with 0 calls its function and that DispatchTask built
 * with 2 runs its task and then its post step, skipping whichever is null, all in call order.
 */
package app.dispatch;

import app.bridge.handlers.RunnableTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

// The deferred helpers run their function, or a task then its post-run step, skipping nulls.
public class DeferredTaskTest {
    @Test
    public void helpersRunTheirWorkInOrder() {
        List<String> ran = new ArrayList<>();
        new RunnableTask(() -> ran.add("function"), 0).run();
        new DispatchTask(2, (Runnable) () -> ran.add("task"), (Runnable) () -> ran.add("post")).run();
        new DispatchTask(2, null, (Runnable) () -> ran.add("post only")).run();
        new DispatchTask(2, (Runnable) () -> ran.add("task only"), null).run();
        assertEquals(List.of("function", "task", "post", "post only", "task only"), ran);
    }
}
