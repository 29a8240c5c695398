// Stand-in for the media library's Assertions.checkState.
package app.dispatch;

public final class Assertions {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
