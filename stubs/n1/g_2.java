// Stand-in for the media library's playlist segment: n is its duration, p its start relative to
// the playlist.
package n1;

public class g_2 {
    public final long n;
    public final long p;

    public g_2(long durationUs, long relativeStartTimeUs) {
        this.n = durationUs;
        this.p = relativeStartTimeUs;
    }
}
