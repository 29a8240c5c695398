// Stand-in for the media library's DataSourceInputStream: reads a data source as a stream,
// opening it (o) once before the first read.
package e1;

import java.io.IOException;
import java.io.InputStream;

public final class j_2 extends InputStream {
    public final h_2 l;
    public final k_2 m;
    public boolean o;

    public j_2(h_2 dataSource, k_2 dataSpec) {
        this.l = dataSource;
        this.m = dataSpec;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!o) {
            l.y(m);
            o = true;
        }
        return l.read(buffer, offset, length);
    }
}
