package kotlin.coroutines;

// Stand-in for Kotlin's Continuation: resumed with a step's result.
public interface Continuation {
    void resumeWith(Object result);
}
