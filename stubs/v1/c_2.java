// Stand-in for the media library's BaseTrackSelection: b tracks of a group, each excludable
// until a time (d, elapsed-realtime ms).
package v1;

import android.os.SystemClock;

import java.util.List;

public abstract class c_2 {
    public final int b;
    public final long[] d;

    public c_2(z0.o0_2 group, int[] tracks) {
        this.b = tracks.length;
        this.d = new long[b];
    }

    // Excludes a track for durationMs from now.
    public final void l(int index, long durationMs) {
        d[index] = SystemClock.elapsedRealtime() + durationMs;
    }

    // True while the track is excluded.
    public final boolean k(long nowMs, int index) {
        return d[index] > nowMs;
    }

    public abstract int f();

    public abstract Object g();

    public abstract int h();

    public abstract void m(long playbackPositionUs, long bufferedDurationUs, List queue, t1.l_2[] mediaChunkIterators);
}
