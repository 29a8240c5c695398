// Stand-in for the HTTP client's task queue under the name its code calls: the queue itself is
// the task runner's (app.task.TaskQueue); c schedules a block on it as a one-shot task, due now.
package f9;

import app.task.Task;
import app.task.TaskQueue;

public final class c_2 {
    public static void c(TaskQueue queue, String name, f8.a_2 block) {
        queue.schedule(new Task(name) {
            @Override
            public long runOnce() {
                block.b();
                return -1L;
            }
        }, 0L);
    }
}
