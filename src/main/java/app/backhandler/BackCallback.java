package app.backhandler;

import app.backevents.BackEventDispatcher;
import app.backnav.BackPressHandler;

public final class BackCallback extends BackPressHandler {
    public final BackEventDispatcher backCallback;

    public BackCallback(BackCallbackHolder holder) {
        // Builds the dispatcher around a kind 0 callback holding the holder, then adds this
        // handler to it.
        BackEventDispatcher wrapper = new BackEventDispatcher(new TaggedCallback(0, holder));
        wrapper.addCallback(this);
        backCallback = wrapper;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
