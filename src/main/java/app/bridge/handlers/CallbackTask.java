/*
 * Holds a target and three arguments and, when b() runs, makes one of two calls picked by kind;
 * both paths return Unit. Kind 0 hands an error code, message and details to the h7.k_2 wrapped by
 * an EventSinkHub. Any other kind passes all four stored values to the static a3.b_2.Q.
 */
package app.bridge.handlers;

import g8.q_2;

import java.io.Serializable;

import kotlin.Unit;

// One of several deferred calls, chosen by kind.
public final class CallbackTask implements f8.a_2 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Serializable second;
    public final Object third;

    public CallbackTask(Object target, Object first, Serializable second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        // This is the delayed half of EventSinkHub kind 0's b(): the hub queues this task, and the
        // error reaches the wrapped sink only when b() runs.
        switch (this.kind) {
            case 0:
                EventSinkHub eventSinkHub = (EventSinkHub) this.target;
                ((h7.k_2) eventSinkHub.target).b((String) this.first, (String) this.second, this.third);
                return Unit.INSTANCE;
            default:
                a3.b_2.Q((g8.o_2) this.target, (a3.b_2) this.first, (q_2) this.second, (ResultProvider) this.third);
                return Unit.INSTANCE;
        }
    }
}
