// Stand-in for Http2Connection: n its name, l its listener, m its open streams by id, C the peer's
// settings, u the queue for listener calls (one of the task runner's), H the frame writer.
package j9;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class p_2 {
    public final String n;
    public final n_2 l;
    public final Map<Integer, x_2> m = new LinkedHashMap<>();
    public c0_2 C = new c0_2();
    public final app.task.TaskQueue u = app.task.TaskRunner.instance.newQueue();
    public final y_2 H;

    public p_2(String name, n_2 listener, y_2 writer) {
        this.n = name;
        this.l = listener;
        this.H = writer;
    }

    // Closes every open stream with the stream code, then the writer.
    public void a(b_2 connectionCode, b_2 streamCode, IOException cause) {
        x_2[] open;
        synchronized (this) {
            open = m.values().toArray(new x_2[0]);
            m.clear();
        }
        for (x_2 stream : open) {
            stream.d(streamCode, cause);
        }
        try {
            H.close();
        } catch (IOException ignored) {
        }
    }
}
