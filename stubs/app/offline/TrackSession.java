package app.offline;

// Stand-in for the media library's DecoderCounters as a lock (see FrameCounters).
public class TrackSession {
}
