// Stand-in for the media library's DataSource: opened with a data spec (y), read, closed.
package e1;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface h_2 {
    void g(w1.f_2 transferListener);

    long y(k_2 dataSpec) throws i_2, UnsupportedEncodingException, z0.d0_2;

    int read(byte[] buffer, int offset, int length);

    Uri t();

    Map j();

    void close() throws a_2, d_2, r_2, u_2, y_2;
}
