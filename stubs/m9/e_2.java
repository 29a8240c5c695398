// Stand-in for the HTTP client's platform logger: level 5 is a warning, others are info.
package m9;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class e_2 {
    public static final e_2 a = new e_2();
    private final Logger logger = Logger.getLogger("okhttp");

    public void i(String message, int level, Throwable error) {
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, error);
    }
}
