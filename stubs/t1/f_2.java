// Stand-in for the media library's Chunk: a loadable piece of media; m is its data spec and t
// the data source it is read from. c() loads, j() cancels.
package t1;

import java.io.UnsupportedEncodingException;

public abstract class f_2 {
    public final e1.k_2 m;
    public final e1.h_2 t;

    public f_2(e1.h_2 dataSource, e1.k_2 dataSpec, int type, z0.o_2 trackFormat, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        this.t = dataSource;
        this.m = dataSpec;
    }

    public abstract void c() throws e1.i_2, UnsupportedEncodingException, z0.d0_2;

    public abstract void j();
}
