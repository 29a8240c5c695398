/*
 * Holds the suspended state of i0_2.b between resumptions: l saves the resumed value, sets the
 * sign bit of resumeState and calls i0_2.b again with null and this object.
 */
package app.map.commands;

import app.map.commands.i0_2;

public final class ContinuationI extends y7.c_2 {
    public p8.k_2 key;
    public Object result;
    public int resumeState;
    public final i0_2 owner;

    public ContinuationI(i0_2 owner, y7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return i0_2.b(this.owner, null, this);
    }
}
