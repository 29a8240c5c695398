// Stand-in for Kotlin's collection helpers (collectionSizeOrDefault).
package t7;

import java.util.Collection;

public final class k_2 {
    public static int a0(Iterable source) {
        return source instanceof Collection ? ((Collection) source).size() : 10;
    }
}
