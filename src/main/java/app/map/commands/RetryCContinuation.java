/*
 * Holds the suspended state of a1_2.c: l stores the resumed value, sets the sign bit of
 * resumeState and calls owner.c with null and this object to continue.
 */
package app.map.commands;

import app.map.commands.a1_2;

public final class RetryCContinuation extends y7.c_2 {
    public x8.b_2 pending;
    public boolean flag;
    public Object result;
    public int resumeState;
    public final a1_2 owner;

    public RetryCContinuation(a1_2 owner, y7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
