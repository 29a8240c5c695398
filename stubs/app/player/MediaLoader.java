// Stand-in for the media library's progressive media period: its seek map, source info and
// preparation state.
package app.player;

import app.playback.MediaTimeSource;

public class MediaLoader {
    public MediaTimeSource timeSource;
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public interface Listener {
        void onSourceInfoChanged(long durationUs, boolean seekable, boolean live);
    }

    // Preparation finishes once a time source is known.
    public void maybeFinishPrepare() {
        if (timeSource != null) {
            prepared = true;
        }
    }
}
