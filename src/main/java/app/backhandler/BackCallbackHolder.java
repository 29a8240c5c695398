/*
 * Holds a back action and builds the BackCallback that runs it on demand. A LazyValue driven by a
 * factory tagged 6 with this holder produces the value that getCallback casts to BackCallback.
 * register then attaches that callback's dispatcher to the platform back dispatcher twice, at
 * default and overlay priority.
 */
package app.backhandler;

import android.window.OnBackInvokedDispatcher;

import app.backnav.DispatcherInvoker;
import app.bridge.handlers.TaggedFactory;
import app.lazy.LazyValue;

public final class BackCallbackHolder {
    public final Runnable onBack;
    public final LazyValue lazyCallback;

    public BackCallbackHolder(Runnable onBack) {
        this.onBack = onBack;
        TaggedFactory factory = new TaggedFactory(6, this);
        lazyCallback = new LazyValue(factory);
    }

    public final BackCallback getCallback() {
        return (BackCallback) lazyCallback.getValue();
    }

    // Registers the callback at the default priority and at the overlay priority.
    public final void register(OnBackInvokedDispatcher dispatcher) {
        getCallback().dispatcher.attachInvoker(new DispatcherInvoker(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT), 1);
        getCallback().dispatcher.attachInvoker(new DispatcherInvoker(dispatcher, OnBackInvokedDispatcher.PRIORITY_OVERLAY), 0);
    }
}
