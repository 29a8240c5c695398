// Stand-in for the data store: r is the state its readers see (r0_2 once it has ended), t opens
// the storage connection (an o0_2) on first use.
package app.map.commands;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class i0_2 {
    public final s8.u_2 r = new s8.u_2(null);
    public final s7.h_2 t;

    public i0_2(f8.a_2 connection) {
        this.t = new s7.h_2(connection);
    }

    // Reading, initialising and updating: the stand-in storage holds nothing, so each step
    // finishes at once without suspending.
    public static Object e(i0_2 store, boolean init, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object c(i0_2 store, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object b(i0_2 store, Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
