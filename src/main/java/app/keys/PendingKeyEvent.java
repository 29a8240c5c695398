package app.keys;

// A key event sent to Dart, waiting for its "handled" answer; callback is an app.input.HandledCallback.
public final class PendingKeyEvent {
    public Object callback;
}
