// Stand-in for Kotlin's EmptyList.
package t7;

import java.util.Collections;
import java.util.List;

public final class q_2 {
    public static final List l = Collections.emptyList();
}
