/*
 * Bridges the platform's back callback to a BackEventDispatcher: attach stores the target and
 * registers at the stored priority, after which each back event goes to the target's dispatchBack.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.backevents.BackEventDispatcher;

// Platform callback registered at one priority; back events it receives go to its dispatcher.
public final class DispatcherInvoker implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public BackEventDispatcher target;

    public DispatcherInvoker(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public final void attach(BackEventDispatcher target) {
        // Target is set before registering, so no back event can arrive before it is known.
        this.target = target;
        dispatcher.registerOnBackInvokedCallback(priority, this);
    }

    @Override
    public final void onBackInvoked() {
        target.dispatchBack();
    }
}
