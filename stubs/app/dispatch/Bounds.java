// Stand-in for the media library's Util.constrainValue.
package app.dispatch;

public final class Bounds {
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
