/*
 * Adapts an f8.a_2 to Runnable: run() calls its b() and drops the result, and both kinds do the
 * same thing.
 */
package app.bridge.handlers;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final f8.a_2 task;

    public RunnableTask(f8.a_2 task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.b();
                return;
            default:
                this.task.b();
                return;
        }
    }
}
