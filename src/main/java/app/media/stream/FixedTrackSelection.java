/*
 * A track selection that keeps selectedIndex unless k() reports it at the current time. It then
 * falls back to the highest index that k() does not report. It gives no selection data (null) and
 * reason 0.
 */
package app.media.stream;

import android.os.SystemClock;

import java.util.List;

import z0.o0_2;

public final class FixedTrackSelection extends v1.c_2 {
    public int selectedIndex;

    public FixedTrackSelection(o0_2 group, int[] tracks) {
        super(group, tracks);
    }

    @Override
    public final int f() {
        return this.selectedIndex;
    }

    @Override
    public final Object g() {
        return null;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final void m(long playbackPositionUs, long bufferedDurationUs, List queue, t1.l_2[] mediaChunkIterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // While k() is false for the current index, that index stays selected and nothing else is
        // checked.
        if (!k(elapsedRealtime, this.selectedIndex)) {
            return;
        }
        // Otherwise take the highest index that k() does not reject.
        for (int i = this.b - 1; i >= 0; i--) {
            if (!k(elapsedRealtime, i)) {
                this.selectedIndex = i;
                return;
            }
        }
        // If k() is true for every index from b - 1 down to 0, selectedIndex is left unchanged and
        // y1.a_2.c() is called.
        y1.a_2.c();
    }
}
