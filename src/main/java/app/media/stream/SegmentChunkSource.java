/*
 * Walks a list of segments, passing indexes 0 to size - 1 to the superclass, and reports the
 * current segment's times offset by startTimeUs.
 */
package app.media.stream;

import java.util.List;

public final class SegmentChunkSource extends t1.b_2 {
    public final long startTimeUs;
    public final List segments;

    public SegmentChunkSource(long startTimeUs, List segments) {
        super(0, segments.size() - 1);
        this.startTimeUs = startTimeUs;
        this.segments = segments;
    }

    @Override
    public final long a() {
        b();
        n1.g_2 segment = (n1.g_2) this.segments.get((int) this.n);
        // b() runs before n is used as the index. For example, startTimeUs 1000 with p 2000 and n
        // 500 gives 3500.
        return this.startTimeUs + segment.p + segment.n;
    }

    @Override
    public final long f() {
        b();
        return this.startTimeUs + ((n1.g_2) this.segments.get((int) this.n)).p;
    }
}
