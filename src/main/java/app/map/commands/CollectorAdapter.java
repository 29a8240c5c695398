/*
 * Runs one of three actions for each value it is handed, chosen by the kind given at construction,
 * with the stored target cast to the type that kind needs. Kind 0 passes a store to i0_2.e unless
 * the store has finished. Kind 1 writes the value onto the target and then throws t8.a_2. Any
 * other kind hands the value to a consumer.
 */
package app.map.commands;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.map.commands.i0_2;
import app.map.commands.r0_2;

public final class CollectorAdapter implements s8.e_2 {
    public final int kind;
    public final Object target;

    public CollectorAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object h(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                i0_2 store = (i0_2) this.target;
                Object outcome;
                // Nothing to do once the store has reached its final state.
                if (!(store.r.y() instanceof r0_2)) {
                    outcome = i0_2.e(store, true, continuation);
                    // A suspension marker from i0_2.e is returned unchanged so the caller can
                    // suspend; any other result becomes Unit.
                    if (outcome != x7.h_2.getCOROUTINE_SUSPENDED()) {
                        outcome = Unit.INSTANCE;
                    }
                } else {
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            case 1:
                ((g8.q_2) this.target).l = obj;
                // The value is stored before the throw, so the target already holds it when t8.a_2
                // propagates; kind 1 never reaches the final return.
                throw new t8.a_2(this);
            default:
                ((f0.a_2) this.target).accept(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
