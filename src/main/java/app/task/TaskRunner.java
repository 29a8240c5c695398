/*
 * Schedules TaskQueue tasks onto worker threads from an executor whose thread names end in "
 * TaskRunner". Idle queues with pending tasks sit in readyQueues, and a queue moves to busyQueues
 * while its task runs. Workers (RunnableTask kind 0) call nextTask and completeTask while holding
 * this runner's monitor. addQueue also needs that monitor because it may call notify. When nothing
 * is due, one thread waits until the earliest due time while the others return.
 */
package app.task;

import android.support.v4.media.session.a_2;

import backend.ExecutorBackend;

import common.ByteConstants;
import common.NamedThreadFactory;
import common.Util;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import text.MessageFormatter;

import util.Preconditions;

public final class TaskRunner {
    public static final Logger logger;
    public static final TaskRunner instance;
    /**
     * True while one thread is in wait inside nextTask. Other callers then return instead of
     * waiting too.
     */
    public boolean waiting;
    /**
     * The nanoTime at which the waiting thread plans to wake. A newly found earlier due time
     * triggers notify.
     */
    public long nextExecuteTime;
    /**
     * Counts threads launched by startThread and is compared with maxThreads, which each worker
     * raises when it begins.
     */
    public int runningThreads;
    public int maxThreads;
    public final ExecutorBackend backend;
    public final Logger runnerLogger;
    /**
     * Source of queue names. It starts at 10000 and advances under this runner's lock.
     */
    public int queueCounter;
    /**
     * Queues that have an active task. addQueue keeps such queues out of readyQueues, so one queue
     * never runs two tasks at once.
     */
    public final ArrayList busyQueues;
    /**
     * Idle queues holding future tasks. nextTask reads the head of each queue's futureTasks.
     */
    public final ArrayList readyQueues;
    /**
     * One shared worker body, handed to the executor each time startThread launches a thread.
     */
    public final RunnableTask runnable;

    static {
        Logger taskRunnerLogger = Logger.getLogger(TaskRunner.class.getName());
        logger = taskRunnerLogger;
        String name = MessageFormatter.concat(new StringBuilder(), Util.threadNamePrefix, " TaskRunner");
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(name, true);
        ExecutorBackend executorBackend = new ExecutorBackend(namedThreadFactory);
        instance = new TaskRunner(executorBackend);
    }

    public TaskRunner(ExecutorBackend executorBackend) {
        this.backend = executorBackend;
        this.runnerLogger = logger;
        this.queueCounter = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new RunnableTask(0, this);
    }

    public static final void completeTask(TaskRunner taskRunner, Task task, long delayNanos, boolean fromRunner) {
        TimeZone timeZone = Util.timeZone;
        TaskQueue taskQueue = task.queue;
        // The task must be its queue's active task. Otherwise Preconditions.fail is called and
        // nothing changes.
        if (taskQueue.activeTask != task) {
            Preconditions.fail("Check failed.");
            return;
        }
        // cancelActiveTask is read and reset, so a cancel request applies to this one run only.
        boolean cancelActive = taskQueue.cancelActiveTask;
        taskQueue.cancelActiveTask = false;
        taskQueue.activeTask = null;
        taskRunner.busyQueues.remove(taskQueue);
        // A delay of -1, a cancel request or a shut-down queue means the task is not scheduled
        // again.
        if (delayNanos != -1 && !cancelActive && !taskQueue.shutdown) {
            taskQueue.scheduleAndDecide(task, delayNanos, true);
        }
        if (!taskQueue.futureTasks.isEmpty()) {
            taskRunner.readyQueues.add(taskQueue);
            // A worker passes true because it calls nextTask right after. Other callers are
            // leaving, so a new thread is started to serve the queue.
            if (!fromRunner) {
                taskRunner.startThread();
            }
        }
    }

    public final Task nextTask() {
        TimeZone timeZone = Util.timeZone;
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            int size = readyQueues.size();
            long minDelay = Long.MAX_VALUE;
            int index = 0;
            Task readyTask = null;
            boolean multipleReady;
            // Take the first task that is due and note whether a second one is due as well.
            while (true) {
                if (index >= size) {
                    multipleReady = false;
                    break;
                }
                Object queue = readyQueues.get(index);
                index++;
                Task candidate = (Task) ((TaskQueue) queue).futureTasks.get(0);
                // Overdue tasks clamp to 0 and count as due. For example, heads due in 3 ms and
                // already past give minDelay 3 ms and pick the second.
                long delay = Math.max(0L, candidate.nextExecuteNanoTime - now);
                if (delay > 0L) {
                    minDelay = Math.min(delay, minDelay);
                } else {
                    if (readyTask != null) {
                        multipleReady = true;
                        break;
                    }
                    readyTask = candidate;
                }
            }
            ArrayList busyQueues = this.busyQueues;
            if (readyTask != null) {
                TimeZone lockTimeZone = Util.timeZone;
                // The picked task leaves futureTasks, and its queue moves from ready to busy with
                // the task as its activeTask.
                readyTask.nextExecuteNanoTime = -1L;
                TaskQueue taskQueue = readyTask.queue;
                taskQueue.futureTasks.remove(readyTask);
                readyQueues.remove(taskQueue);
                taskQueue.activeTask = readyTask;
                busyQueues.add(taskQueue);
                // Another thread is started when a second due task exists, or when no thread is
                // waiting but other queues remain, so someone watches their due times.
                if (multipleReady || !this.waiting && !readyQueues.isEmpty()) {
                    startThread();
                }
                return readyTask;
            }
            // Another thread is already waiting. It is woken only when this scan found an earlier
            // due time than it planned for, so that it can recompute.
            if (this.waiting) {
                if (minDelay < this.nextExecuteTime - now) {
                    notify();
                }
                return null;
            }
            this.waiting = true;
            this.nextExecuteTime = now + minDelay;
            try {
                TimeZone waitTimeZone = Util.timeZone;
                if (minDelay > 0L) {
                    // wait takes milliseconds plus leftover nanoseconds, so 2,500,000 ns becomes 2
                    // ms and 500,000 ns. wait releases the monitor, so addQueue and completeTask
                    // can run meanwhile.
                    long millis = minDelay / 1000000L;
                    long nanos = minDelay - 1000000L * millis;
                    if (millis > 0L || minDelay > 0L) {
                        wait(millis, (int) nanos);
                    }
                }
            } catch (InterruptedException interrupted) {
                TimeZone cancelTimeZone = Util.timeZone;
                // An interrupt while waiting cancels every queue, busy ones first. Ready queues
                // left with no future tasks are dropped, and the outer loop then scans again.
                for (int i = busyQueues.size() - 1; -1 < i; i--) {
                    ((TaskQueue) busyQueues.get(i)).cancelAllAndDecide();
                }
                for (int i = readyQueues.size() - 1; -1 < i; i--) {
                    TaskQueue taskQueue = (TaskQueue) readyQueues.get(i);
                    taskQueue.cancelAllAndDecide();
                    if (taskQueue.futureTasks.isEmpty()) {
                        readyQueues.remove(i);
                    }
                }
            } finally {
                // Cleared on every exit from the wait, so the next scan can wait again or hand out
                // a task.
                this.waiting = false;
            }
        }
    }

    public final void addQueue(TaskQueue taskQueue) {
        TimeZone timeZone = Util.timeZone;
        // A queue with a running task is left out of readyQueues. completeTask re-adds it when
        // that task finishes.
        if (taskQueue.activeTask == null) {
            if (taskQueue.futureTasks.isEmpty()) {
                this.readyQueues.remove(taskQueue);
            } else {
                byte[] bytes = ByteConstants.bytes;
                // Checking contains first keeps the same queue from being listed twice.
                if (!this.readyQueues.contains(taskQueue)) {
                    this.readyQueues.add(taskQueue);
                }
            }
        }
        // A waiting thread is woken to rescan for the new due time. With no thread waiting, a
        // worker is started instead.
        if (this.waiting) {
            notify();
        } else {
            startThread();
        }
    }

    public final TaskQueue newQueue() {
        int index;
        // The counter is taken under the lock, so concurrent callers get distinct numbers such as
        // 10000 and then 10001.
        synchronized (this) {
            index = this.queueCounter;
            this.queueCounter = index + 1;
        }
        TaskQueue taskQueue = new TaskQueue(this, a_2.m(index, "Q"));
        return taskQueue;
    }

    public final void startThread() {
        TimeZone timeZone = Util.timeZone;
        // Example: the first call makes runningThreads 1 while maxThreads is still 0. A second
        // call then does nothing until that worker has raised maxThreads to 1.
        if (this.runningThreads <= this.maxThreads) {
            this.runningThreads++;
            ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
        }
    }
}
