// Stand-in for the media library's TrackGroup: the formats of one group of tracks.
package z0;

public final class o0_2 {
    public final o_2[] a;

    public o0_2(o_2... formats) {
        this.a = formats;
    }
}
