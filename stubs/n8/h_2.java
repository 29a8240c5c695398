// Stand-in for Kotlin's string helpers (StringsKt).
package n8;

public final class h_2 {
    // substringAfterLast: the text after the last delimiter, or missing when there is none.
    public static String o0(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }
}
