// Stand-in for the media library's Util.SDK_INT.
package app.dispatch;

import android.os.Build;

public final class Flags {
    public static final int level = Build.VERSION.SDK_INT;
}
