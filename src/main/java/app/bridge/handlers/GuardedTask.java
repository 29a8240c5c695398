/*
 * Runs one recorder operation on a RecorderSession's recorder and returns its result from b();
 * kind picks the operation. Kinds 0 and 4 call recorder.a with STOP. Kind 4 passes true and then
 * calls g0 on the handler held in recorder.a.p. Kind 1 rethrows a stored throwable. Kinds 2 and 3
 * read the status held in the state. Kind 5 builds a current/max amplitude map, and any other kind
 * calls d().
 */
package app.bridge.handlers;

import java.util.HashMap;

import kotlin.Unit;

import t7.t_2;

// Recorder queries and commands, chosen by kind.
public final class GuardedTask implements f8.a_2 {
    public final int kind;
    public final RecorderSession session;

    public GuardedTask(RecorderSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                i6.f_2 recorder = this.session.recorder;
                recorder.getClass();
                return recorder.a(false, h6.f_2.STOP);
            }
            case 1: {
                // A non-null throwable from f() is thrown as it is, checked or not, through
                // rethrow. Null makes b() return null.
                Throwable error = this.session.recorder.f();
                if (error != null) {
                    throw rethrow(error);
                }
                return null;
            }
            case 2: {
                i6.e_2 state = this.session.recorder.d;
                boolean recording = false;
                // Recording is true only when a state exists and its status is neither null nor
                // STOP, so PAUSE also counts as recording.
                if (state != null) {
                    h6.e_2 status = state.d;
                    if (status != null && status != h6.e_2.STOP) {
                        recording = true;
                    }
                }
                return recording;
            }
            case 3: {
                i6.e_2 state = this.session.recorder.d;
                // A missing state gives null here, which never equals PAUSE, so the answer is
                // false.
                return (state != null ? state.d : null) == h6.e_2.PAUSE;
            }
            case 4: {
                i6.f_2 recorder = this.session.recorder;
                a3.b_2 handler = (a3.b_2) recorder.a.p;
                try {
                    return recorder.a(true, h6.f_2.STOP);
                } finally {
                    // g0 runs in finally, so it runs even when recorder.a throws.
                    handler.g0();
                }
            }
            case 5: {
                i6.e_2 state = this.session.recorder.d;
                i6.a_2 amplitude;
                if (state != null && state.d != h6.e_2.STOP) {
                    double current = state.a.c();
                    // The running maximum is written back into state.e, so it lasts across calls.
                    // For example, readings of -30 and then -40 give a max of -30 both times.
                    double max = state.e = Math.max(state.e, current);
                    amplitude = new i6.a_2(current, max);
                } else {
                    // With no state, or a stopped one, both values are -160.0.
                    amplitude = new i6.a_2(-160.0, -160.0);
                }
                // The map has exactly two keys, current and max, holding the values from
                // amplitude.a and amplitude.b.
                s7.b_2[] pairs = {new s7.b_2("current", amplitude.a), new s7.b_2("max", amplitude.b)};
                HashMap hashMap = new HashMap<>(t_2.X(2));
                for (int i = 0; i < 2; i++) {
                    s7.b_2 pair = pairs[i];
                    hashMap.put(pair.l, pair.m);
                }
                return hashMap;
            }
            default:
                this.session.recorder.d();
                return Unit.INSTANCE;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
