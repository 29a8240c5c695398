/*
 * Implements the three p_2 callbacks and routes each one by kind: a() takes nothing, b() takes a
 * code, message and details, and c() takes a value. Kind 0 does not call the wrapped h7.k_2
 * directly; it wraps the call in a ResultProvider, CallbackTask or TaskRunner and hands that to
 * l6.a_2.a, which later makes the real call. Kind 1 sends the same call to every result queued in
 * a t0_2's pendingReplies. Any other kind reduces the outcome to a boolean on another result: c()
 * gives TRUE, while a() and b() give FALSE.
 */
package app.bridge.handlers;

import i7.p_2;

import java.util.ArrayList;

import app.bridge.t0_2;

// Result that forwards to the platform thread, to pending results, or to another result as a boolean.
public final class EventSinkHub implements p_2 {
    public final int kind;
    public final Object target;

    public EventSinkHub(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                l6.a_2.a(new ResultProvider(0, this));
                return;
            case 1: {
                // The pending list is cleared right after it goes through t7.i_2.i0 and before any
                // result is called. The loop walks what i0 returned, not the live list.
                ArrayList pending = ((t0_2) this.target).pendingReplies;
                Iterable snapshot = t7.i_2.i0(pending);
                pending.clear();
                for (p_2 result : (Iterable<p_2>) snapshot) {
                    result.a();
                }
                return;
            }
            default:
                ((p_2) this.target).c(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void b(String code, String message, Object details) {
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null code before anything is queued.
                code.getClass();
                l6.a_2.a(new CallbackTask(this, code, message, details, 0));
                return;
            case 1: {
                // A null code fails here, before any pending result is touched.
                code.getClass();
                ArrayList pending = ((t0_2) this.target).pendingReplies;
                Iterable snapshot = t7.i_2.i0(pending);
                pending.clear();
                for (p_2 result : (Iterable<p_2>) snapshot) {
                    result.b(code, message, details);
                }
                return;
            }
            default:
                ((p_2) this.target).c(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void c(Object value) {
        switch (this.kind) {
            case 0:
                l6.a_2.a(new TaskRunner(0, this, value));
                return;
            case 1: {
                ArrayList pending = ((t0_2) this.target).pendingReplies;
                Iterable snapshot = t7.i_2.i0(pending);
                pending.clear();
                for (p_2 result : (Iterable<p_2>) snapshot) {
                    result.c(value);
                }
                return;
            }
            default:
                ((p_2) this.target).c(Boolean.TRUE);
                return;
        }
    }
}
