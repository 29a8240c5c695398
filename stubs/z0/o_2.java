// Stand-in for the media library's Format: m is the sample MIME type, j the codecs, F the cue
// replacement behaviour, q the subsample offset; a() gives a builder holding a copy.
package z0;

public final class o_2 {
    public final String j;
    public final String m;
    public final int F;
    public final long q;

    public o_2(n_2 builder) {
        this.j = builder.i;
        this.m = builder.l;
        this.F = builder.F;
        this.q = builder.q;
    }

    public n_2 a() {
        n_2 builder = new n_2();
        builder.i = j;
        builder.l = m;
        builder.F = F;
        builder.q = q;
        return builder;
    }
}
