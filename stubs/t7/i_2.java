// Stand-in for Kotlin's collection helpers (CollectionsKt).
package t7;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    // toList: a copy of the elements, so the source may change while the copy is iterated.
    public static List i0(Iterable source) {
        ArrayList copy = new ArrayList<>();
        for (Object element : source) {
            copy.add(element);
        }
        return copy;
    }
}
