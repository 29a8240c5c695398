package app.task;

/**
 * Work that a TaskQueue hands to the TaskRunner; runOnce returns the delay in nanoseconds before
 * the next run, or -1 when the task is done.
 */
public abstract class Task {
    public final String name;
    public TaskQueue queue;
    // Due time on the System.nanoTime clock; -1 while the task is not scheduled.
    public long nextExecuteNanoTime = -1L;

    public Task(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
