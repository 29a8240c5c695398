// Stand-in for the media library's playlist item holding its current timeline.
package app.offline;

public final class PlaylistItem {
    public app.timeline.Timeline period;
}
