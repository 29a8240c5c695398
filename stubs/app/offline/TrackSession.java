// Stand-in for the media library's DecoderCounters as a lock (see FrameCounters).
package app.offline;

public class TrackSession {
}
