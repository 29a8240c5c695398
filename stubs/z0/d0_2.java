package z0;

import java.io.IOException;

// Stand-in for the media library's ParserException.
public class d0_2 extends IOException {
}
