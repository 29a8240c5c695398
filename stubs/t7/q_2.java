package t7;

import java.util.Collections;
import java.util.List;

// Stand-in for Kotlin's EmptyList.
public final class q_2 {
    public static final List l = Collections.emptyList();
}
