// Stand-in for the compiler's outlined string concatenation.
package text;

public class MessageFormatter {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
