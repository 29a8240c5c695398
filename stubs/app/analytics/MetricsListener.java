// Stand-in for the media library's playback statistics listener: running totals and last errors.
package app.analytics;

public class MetricsListener {
    public long droppedFrames;
    public long playedFrames;
    public app.player.PlaybackFailure pendingPlayerError;
    public int ioErrorType;
}
