package app.bridge;

import java.util.List;

// The string list of a message, passed on as it is.
public final class StringUtils {
    public static List strings(Object value) {
        return (List) value;
    }
}
