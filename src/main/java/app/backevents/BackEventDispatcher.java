package app.backevents;

import app.backnav.BackPressHandler;
import app.backnav.DispatcherInvoker;

import java.util.ArrayList;

// Takes back events from the platform through its invokers and gives them to an enabled handler,
// or to the fallback when none is enabled.
public final class BackEventDispatcher {
    public final Runnable fallback;
    public final ArrayList handlers = new ArrayList();

    public BackEventDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(BackPressHandler handler) {
        handlers.add(handler);
    }

    // order 0 is the overlay input and 1 the default one; both feed the same handlers.
    public final void attachInvoker(DispatcherInvoker invoker, int order) {
        invoker.attach(this);
    }

    public final void dispatchBack() {
        for (Object handler : handlers) {
            if (((BackPressHandler) handler).enabled) {
                return;
            }
        }
        fallback.run();
    }
}
