// Stand-in for lifecycle's saved-state support: e gives each owner its own holder, made on first use.
package androidx.lifecycle;

import java.util.WeakHashMap;

public final class l0_2 {
    private static final WeakHashMap<u0, Object> holders = new WeakHashMap<>();

    public static synchronized Object e(u0 owner) {
        return holders.computeIfAbsent(owner, key -> new Object());
    }
}
