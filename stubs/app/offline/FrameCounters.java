// Stand-in for the media library's DecoderCounters: buffer counts of a decoder.
package app.offline;

public class FrameCounters extends TrackSession {
    public int droppedBufferCount;
    public int renderedBufferCount;
}
