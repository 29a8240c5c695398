// Stand-in for the data store's message helper: reports prefix + value + suffix as an error.
package h1;

import android.util.Log;

public final class d_2 {
    public static void e(Object value, String suffix, String prefix) {
        Log.e("DataStore", prefix + value + suffix);
    }
}
