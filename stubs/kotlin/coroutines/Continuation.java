// Stand-in for Kotlin's Continuation: resumed with a step's result.
package kotlin.coroutines;

public interface Continuation {
    void resumeWith(Object result);
}
