package app.task;

import f5.AudioDeviceMapper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Named series of tasks run one at a time; waiting tasks are kept in due order. Fields are read
 * and written while holding the runner's monitor.
 */
public final class TaskQueue {
    public final TaskRunner taskRunner;
    public final String name;
    public boolean shutdown;
    public Task activeTask;
    public boolean cancelActiveTask;
    public final ArrayList futureTasks = new ArrayList();

    public TaskQueue(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    // A shut down queue drops new tasks.
    public final void schedule(Task task, long delayNanos) {
        synchronized (taskRunner) {
            if (!shutdown && scheduleAndDecide(task, delayNanos, false)) {
                taskRunner.addQueue(this);
            }
        }
    }

    /**
     * Caller must hold the runner's lock; returns true when task is now the queue's first task.
     */
    public final boolean scheduleAndDecide(Task task, long delayNanos, boolean recurrence) {
        task.queue = this;
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        // A task already waiting keeps the earlier of its two due times.
        int existing = futureTasks.indexOf(task);
        if (existing != -1) {
            if (task.nextExecuteNanoTime <= executeNanoTime) {
                return false;
            }
            futureTasks.remove(existing);
        }
        task.nextExecuteNanoTime = executeNanoTime;
        Logger logger = taskRunner.runnerLogger;
        if (logger.isLoggable(Level.FINE)) {
            AudioDeviceMapper.log(logger, task, this, (recurrence ? "run again after " : "scheduled after ") + AudioDeviceMapper.formatDuration(delayNanos));
        }
        // Goes after every task due at the same time or earlier.
        int index = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            if (((Task) futureTasks.get(i)).nextExecuteNanoTime - now > delayNanos) {
                index = i;
                break;
            }
        }
        futureTasks.add(index, task);
        return index == 0;
    }

    // Drops the waiting tasks; a running task finishes its run but is not run again.
    public final void cancelAll() {
        synchronized (taskRunner) {
            if (cancelAllAndDecide()) {
                taskRunner.addQueue(this);
            }
        }
    }

    public final void shutdown() {
        synchronized (taskRunner) {
            shutdown = true;
            cancelAll();
        }
    }

    /**
     * Caller must hold the runner's lock; returns true when waiting tasks were dropped, so the
     * runner has to look at the queue again.
     */
    public final boolean cancelAllAndDecide() {
        if (activeTask != null) {
            cancelActiveTask = true;
        }
        for (Object task : futureTasks) {
            ((Task) task).nextExecuteNanoTime = -1L;
        }
        boolean dropped = !futureTasks.isEmpty();
        futureTasks.clear();
        return dropped;
    }
}
