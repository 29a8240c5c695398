/*
 * Holds the suspended state of i0_2.c between resumptions: l saves the resumed value, sets the
 * sign bit of resumeState and calls i0_2.c again with this object.
 */
package app.map.commands;

import app.map.commands.i0_2;

public final class ContinuationC extends y7.c_2 {
    public x8.b_2 pending;
    public Object result;
    public int resumeState;
    public final i0_2 owner;

    public ContinuationC(i0_2 owner, y7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return i0_2.c(this.owner, this);
    }
}
