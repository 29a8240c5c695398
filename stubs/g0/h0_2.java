// Stand-in for androidx's ViewCompat: a holds per-view data.
package g0;

import java.util.WeakHashMap;

public final class h0_2 {
    public static final WeakHashMap a = new WeakHashMap<>();
}
