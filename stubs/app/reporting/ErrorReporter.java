package app.reporting;

// Stand-in for the recorder library's error callback.
public interface ErrorReporter {
    void reportError(Throwable error);
}
