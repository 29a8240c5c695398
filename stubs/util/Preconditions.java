// Stand-in for the Kotlin check helper: a failed check throws IllegalStateException.
package util;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
