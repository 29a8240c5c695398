// Stand-in for the media library's ConditionVariable: signal() opens it.
package sync;

public final class ConditionSignal {
    public boolean open;

    public synchronized void signal() {
        open = true;
        notifyAll();
    }
}
