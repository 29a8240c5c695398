// Stand-in for the media library's Util.closeQuietly: closes a data source, ignoring failures.
package app.bridge;

import java.io.IOException;

public final class u0 {
    public static void g(e1.h_2 dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException ignored) {
            // closing is best effort
        }
    }
}
