// Stand-in for the recorder plugin's per-recorder wrapper: its recorder, worker thread, the
// method channel for onConfigChanged, and the state (l) and recorded-bytes (m) streams.
package app.bridge.handlers;

public final class RecorderSession {
    public final a3.b_2 p;
    public final a2.n_2 worker;
    public final i7.j_2 methodChannel;
    public final k6.a_2 l = new k6.a_2();
    public final k6.a_2 m = new k6.a_2();
    public final i6.f_2 recorder;

    public RecorderSession(a3.b_2 handler, String id) {
        this.p = handler;
        this.worker = new a2.n_2("Recorder-" + id);
        this.methodChannel = new i7.j_2(handler.m, "com.llfbandit.record/messages/" + id, 1);
        new i7.EventChannel(handler.m, "com.llfbandit.record/events/" + id).setStreamHandler(l);
        new i7.EventChannel(handler.m, "com.llfbandit.record/eventsRecord/" + id).setStreamHandler(m);
        this.recorder = new CaptureController(this, handler.n, worker.l);
    }

    // Sends an exception to the result as an error.
    public static void sendError(i7.p_2 result, Throwable error) {
        result.b("record", String.valueOf(error.getMessage()), error.getClass().getName());
    }
}
