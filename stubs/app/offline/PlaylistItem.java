package app.offline;

// Stand-in for the media library's playlist item holding its current timeline.
public final class PlaylistItem {
    public app.timeline.Timeline period;
}
