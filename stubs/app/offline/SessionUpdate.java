// Stand-in for the media library's PlaybackInfoUpdate: count operations acknowledged, with an
// optional position reset.
package app.offline;

public final class SessionUpdate {
    public final PlaybackState state;
    public int count;
    public boolean positionReset;
    public long resetPosition;

    public SessionUpdate(PlaybackState state) {
        this.state = state;
    }
}
