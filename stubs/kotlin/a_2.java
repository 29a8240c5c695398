// Stand-in for Kotlin's ResultKt: b (throwOnFailure) throws the exception a failed result holds.
package kotlin;

public final class a_2 {
    public static void b(Object result) {
        if (result instanceof Result.Failure) {
            a_2.<RuntimeException>raise(((Result.Failure) result).exception);
        }
    }

    private static <T extends Throwable> void raise(Throwable error) throws T {
        throw (T) error;
    }
}
