package app.dispatch;

// Stand-in for the media library's Assertions.checkState.
public final class Assertions {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
