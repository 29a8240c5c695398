// Stand-in for Play Core's service requests: kind 1 asks the store to complete the update (the
// stand-in store accepts it at once), kind 2 runs a request on the service connection.
package f5;

public final class h_2 implements Runnable {
    public final e5.f_2 task;
    public final Object request;
    public final int kind;

    public h_2(Object target, e5.f_2 task, e5.f_2 resultTask, Object request, int kind) {
        this.task = task;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) request).run();
        } else {
            task.a(null);
        }
    }
}
