package app.log;

import android.util.Log;

// Warnings of the map snapshot.
public final class Diagnostics {
    public static void warn(String message) {
        Log.w("Mbgl-MapSnapshotter", message);
    }
}
