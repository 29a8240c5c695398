// Stand-in for the media library's PlaybackInfo: position is the discontinuity start position,
// positionMs the playback position.
package app.offline;

import app.player.MediaPeriodId;
import app.timeline.Timeline;

public final class PlaybackState {
    public final Timeline timeline;
    public final MediaPeriodId period;
    public final long position;
    public final long positionMs;

    public PlaybackState(Timeline timeline, MediaPeriodId period, long position, long positionMs) {
        this.timeline = timeline;
        this.period = period;
        this.position = position;
        this.positionMs = positionMs;
    }
}
