package app.bridge.handlers;

// Stand-in for a deferred action run by ResultProvider kind 3.
public interface DeferredAction {
    void perform();
}
