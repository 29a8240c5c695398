// Stand-in for kotlinx's channel constants: b cells per segment, k the waiter of a receive that
// must not suspend, m "nothing ready", n "no waiter", o "skip this cell".
package r8;

import a2.q_2;

public final class e_2 {
    public static final long b = 32L;
    public static final q_2 k = new q_2("NO_RECEIVE_RESULT");
    public static final q_2 m = new q_2("SUSPEND");
    public static final q_2 n = new q_2("SUSPEND_NO_WAITER");
    public static final q_2 o = new q_2("FAILED");
}
