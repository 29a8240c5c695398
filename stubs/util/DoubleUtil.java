// Stand-in for Kotlin's Intrinsics equality and hashing as data classes use them (u9.DoubleUtil
// and util.DeepEquality are this class).
package util;

public class DoubleUtil {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static boolean equal(double first, double second) {
        return Double.compare(first, second) == 0;
    }

    public static int hash(double value) {
        return Double.hashCode(value);
    }

    public static boolean doubleEquals(double first, double second) {
        return equal(first, second);
    }

    public static int doubleHash(double value) {
        return hash(value);
    }
}
