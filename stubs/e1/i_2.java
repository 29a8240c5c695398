// Stand-in for the media library's DataSourceException.
package e1;

import java.io.IOException;

public class i_2 extends IOException {
}
