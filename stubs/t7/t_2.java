// Stand-in for Kotlin's map helpers (MapsKt).
package t7;

import java.util.LinkedHashMap;
import java.util.Map;

import s7.b_2;

public final class t_2 {
    // The initial capacity that holds the given count without rehashing.
    public static int X(int count) {
        return count < 3 ? count + 1 : count + count / 3;
    }

    // mapOf: the pairs in order; a later pair replaces an earlier one with the same key.
    public static Map Y(b_2... pairs) {
        LinkedHashMap map = new LinkedHashMap<>(X(pairs.length));
        for (b_2 pair : pairs) {
            map.put(pair.l, pair.m);
        }
        return map;
    }
}
