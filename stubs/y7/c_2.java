// Stand-in for Kotlin's ContinuationImpl: l runs the next step; a finished step resumes the
// completion with its result.
package y7;

import kotlin.coroutines.Continuation;

public abstract class c_2 implements Continuation {
    public final Continuation completion;

    public c_2(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object l(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = l(result);
        if (outcome != x7.h_2.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
