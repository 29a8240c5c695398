// Stand-in for the recorder library's error for an action its state machine does not take.
package app.errors;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(int kind, int flags) {
        super("Unexpected record action");
    }
}
