// Stand-in for the media library's analytics collector: keeps the last event it dispatched.
package app.events;

import app.player.MediaPeriodId;

public class EventDispatcher {
    public final Tracker periodTracker = new Tracker();
    public MediaPeriodId lastPeriod;
    public int lastFlag;
    public EventCallback lastEvent;

    // The period queue's tracked periods.
    public static final class Tracker {
        public MediaPeriodId readingPeriod;
    }

    public MediaPeriodId resolve(MediaPeriodId period) {
        return period;
    }

    public void dispatch(MediaPeriodId period, int flag, EventCallback event) {
        lastPeriod = period;
        lastFlag = flag;
        lastEvent = event;
    }
}
