/*
 * Back-press handler that owns an event dispatcher whose fallback, kind 0 of TaggedCallback, runs
 * the holder's back action, and adds itself to that dispatcher.
 */
package app.backhandler;

import app.backevents.BackEventDispatcher;
import app.backnav.BackPressHandler;

public final class BackCallback extends BackPressHandler {
    public final BackEventDispatcher dispatcher;

    public BackCallback(BackCallbackHolder holder) {
        dispatcher = new BackEventDispatcher(new TaggedCallback(0, holder));
        dispatcher.addCallback(this);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
