// Stand-in for the media library's PlaylistTimeline: the items' timelines one after another.
package app.offline;

import app.timeline.PeriodInfo;
import app.timeline.Timeline;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] windows;

    public PlaylistTimeline(Timeline... windows) {
        super(null, 0L);
        this.windows = windows;
    }

    /**
     * Any item makes this non-empty, even one with an empty timeline; the library counts windows.
     */
    @Override
    public boolean isEmpty() {
        return windows.length == 0;
    }

    @Override
    public void getPeriod(Object uid, PeriodInfo period) {
        for (Timeline window : windows) {
            if (uid.equals(window.uid)) {
                window.getPeriod(uid, period);
                return;
            }
        }
        throw new IllegalArgumentException("no period " + uid);
    }
}
