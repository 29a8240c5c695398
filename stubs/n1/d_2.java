// Stand-in for the media library's playlist segment kind that carries the x flag.
package n1;

public final class d_2 extends g_2 {
    public final boolean x;

    public d_2(long durationUs, long relativeStartTimeUs, boolean x) {
        super(durationUs, relativeStartTimeUs);
        this.x = x;
    }
}
