// Stand-in for Kotlin's Result: a boxed value that is either the success value or a Failure.
package kotlin;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
