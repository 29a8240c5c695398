// Stand-in for a deferred action run by ResultProvider kind 3.
package app.bridge.handlers;

public interface DeferredAction {
    void perform();
}
