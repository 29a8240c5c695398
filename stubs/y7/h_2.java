// Stand-in for Kotlin's SuspendLambda: i makes a fresh instance bound to the argument.
package y7;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends c_2 {
    public final int arity;

    public h_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation i(Object value, Continuation completion);
}
