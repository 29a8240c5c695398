// Stand-in for a lookup of what the device offers a context; this host offers nothing.
package n9;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class g_2 {
    public static List v(Context context) {
        return Collections.emptyList();
    }
}
