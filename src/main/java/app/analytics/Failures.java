package app.analytics;

// Raises a failure as an unchecked exception carrying the given cause.
public final class Failures {
    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
