package app.bridge.handlers;

import app.backhandler.BackCallback;
import app.backhandler.BackCallbackHolder;

// Factory whose product is chosen by kind; only kind 6 (the holder's back callback) is built.
public final class TaggedFactory implements f8.a_2 {
    public final int kind;
    public final Object payload;

    public TaggedFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        return new BackCallback((BackCallbackHolder) payload);
    }
}
