// Stand-in for the media library's player as a control view polls it: e() play-when-ready,
// q() playback state (1 idle, 2 buffering, 3 ready, 4 ended), p() whether it is playing.
package app.offline;

public class e0_2 {
    public boolean playWhenReady;
    public int playbackState = 1;
    public boolean playing;

    public boolean e() {
        return playWhenReady;
    }

    public int q() {
        return playbackState;
    }

    public boolean p() {
        return playing;
    }
}
