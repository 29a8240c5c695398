/*
 * Records a segment with its start time and index, and marks it encrypted only when the segment is
 * an n1.d_2 whose x field is true.
 */
package app.media.stream;

public final class ChunkInfo {
    public final boolean encrypted;
    public final n1.g_2 segment;
    public final int segmentIndex;
    public final long startTimeUs;

    public ChunkInfo(n1.g_2 segment, long startTimeUs, int segmentIndex) {
        this.segment = segment;
        this.startTimeUs = startTimeUs;
        this.segmentIndex = segmentIndex;
        this.encrypted = (segment instanceof n1.d_2) && ((n1.d_2) segment).x;
    }
}
