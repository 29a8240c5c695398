package app.dispatch;

import android.os.Build;

// Stand-in for the media library's Util.SDK_INT.
public final class Flags {
    public static final int level = Build.VERSION.SDK_INT;
}
