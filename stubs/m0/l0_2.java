// Stand-in for the data store's registry of open files: c holds their absolute paths, guarded by d.
package m0;

import java.util.HashSet;

public final class l0_2 {
    public static final Object d = new Object();
    public static final HashSet<String> c = new HashSet<>();
}
