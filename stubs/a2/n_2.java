// Stand-in for a library worker holder: m is its HandlerThread.
package a2;

public class n_2 {
    public Object m;
    // The worker's Handler on that thread.
    public android.os.Handler l;

    public n_2(String name) {
        android.os.HandlerThread thread = new android.os.HandlerThread(name);
        thread.start();
        m = thread;
        l = new android.os.Handler(thread.getLooper());
    }
}
