// Stand-in for the shrinker's shared Kotlin and ContextCompat helpers.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Process;

import ranges.RangeIterator;

public final class c_2 {
    // until: the ints from start up to, not including, end.
    public static Iterable R(int start, int end) {
        return () -> new RangeIterator(start, end - 1);
    }

    // appendElement: the element, or what transform makes of it, appended as text.
    public static void b(StringBuilder builder, Object element, f8.l_2 transform) {
        builder.append(transform != null ? transform.a(element) : element);
    }

    // checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
    public static int g(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    // coerceIn
    public static int i(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
