// Stand-in for the networking library's shared constants that the task runner reads.
package common;

import java.util.TimeZone;

public final class Util {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");
    public static final String threadNamePrefix = "App";
}
