/*
 * A suspend lambda with no work of its own: i builds a fresh instance with arity 2, and l passes
 * the resumed value to kotlin.a_2.b and then returns Unit.
 */
package app.map.commands;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectorSuspendLambda extends y7.h_2 implements f8.p_2 {
    public CollectorSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new CollectorSuspendLambda(2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        x7.h_2.getCOROUTINE_SUSPENDED();
        kotlin.a_2.b(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The incoming object is cast but not kept; each call starts a new instance and runs its
        // body with Unit.
        return ((CollectorSuspendLambda) i((s8.e_2) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }
}
