package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.results.ResultConsumer;

import java.util.concurrent.CopyOnWriteArrayList;

// Keeps the current network type and hands it to its listeners on the main thread.
public final class NetworkMonitor {
    public final CopyOnWriteArrayList<ResultConsumer> listeners = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private volatile int state;

    public static void dispatch(int networkType, NetworkMonitor monitor) {
        monitor.state = networkType;
        for (ResultConsumer listener : monitor.listeners) {
            monitor.handler.post(new DispatchTask(0, monitor, listener));
        }
    }

    public int getState() {
        return state;
    }
}
