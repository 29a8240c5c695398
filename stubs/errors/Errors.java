// Stand-in for Kotlin's error() and require() failures.
package errors;

public final class Errors {
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void inputError(String message) {
        throw new IllegalArgumentException(message);
    }
}
