// Stand-in for the recorder library's error callback.
package app.reporting;

public interface ErrorReporter {
    void reportError(Throwable error);
}
