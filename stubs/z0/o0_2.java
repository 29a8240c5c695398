package z0;

// Stand-in for the media library's TrackGroup: the formats of one group of tracks.
public final class o0_2 {
    public final o_2[] a;

    public o0_2(o_2... formats) {
        this.a = formats;
    }
}
