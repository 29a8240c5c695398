// Stand-in for Http2Connection.Listener: told of new streams (b) and of the peer's settings (a).
package j9;

import java.io.IOException;

public interface n_2 {
    void b(x_2 stream) throws IOException;

    void a(p_2 connection, c0_2 settings);
}
