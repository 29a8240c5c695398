// Stand-in for Kotlin's check/require failures: r() is an illegal state, p() an illegal argument.
package r5;

public final class b_2 {
    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }
}
