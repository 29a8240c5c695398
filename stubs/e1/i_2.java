package e1;

import java.io.IOException;

// Stand-in for the media library's DataSourceException.
public class i_2 extends IOException {
}
