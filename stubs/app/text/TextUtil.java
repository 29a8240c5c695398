// Stand-in for the media library's string helper: the prefix followed by the number.
package app.text;

public final class TextUtil {
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
