// Stand-in for MapLibre's ThreadUtils: h() checks that the caller is on the main thread.
package a;

import android.os.Looper;

public final class a_2 {
    public static void h(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag + ": the map may only be used on the main thread.");
        }
    }
}
