// Stand-in for the media library's ParserException.
package z0;

import java.io.IOException;

public class d0_2 extends IOException {
}
