// Stand-in for the media library's player side of playback info updates; notifyState publishes.
package app.offline;

import java.util.ArrayList;
import java.util.List;

import app.timeline.PeriodInfo;

public class SessionPlayer {
    public int pendingOps;
    public long pendingPosition;
    public boolean positionReset;
    public PlaybackState lastState;
    public int lastWindowIndex;
    public long lastPositionMs;
    public final List items = new ArrayList();
    public final PeriodInfo periodInfo = new PeriodInfo();
    public boolean discontinuity;
    public long discontinuityPositionUs;

    /**
     * Stores three values and ignores the rest; the library's player also notifies its listeners.
     */
    public void notifyState(PlaybackState state, int timelineChangeReason, boolean discontinuity, long discontinuityReason, long discontinuityPositionUs, int seekAdjustment, boolean repeat) {
        this.lastState = state;
        this.discontinuity = discontinuity;
        this.discontinuityPositionUs = discontinuityPositionUs;
    }
}
