// Stand-in for Kotlin's Function0 as a blocking job: run() gives its result.
package functions;

public interface Callable {
    Object run();
}
