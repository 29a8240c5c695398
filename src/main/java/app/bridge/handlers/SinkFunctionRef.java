/*
 * Wraps an h7.k_2 and bases equality and hashing on a g8.h_2 reference to the p_2 success(Object)
 * method of that sink. A new reference is built on every call. Two wrappers are equal exactly when
 * their references are equal, and hashCode uses the same reference so the two stay in agreement.
 */
package app.bridge.handlers;

import i7.p_2;

// Compares by a reference to the wrapped result's success method.
public final class SinkFunctionRef {
    public final h7.k_2 sink;

    public SinkFunctionRef(h7.k_2 sink) {
        this.sink = sink;
    }

    public final g8.h_2 successReference() {
        return new g8.h_2(1, this.sink, p_2.class, "success", "success(Ljava/lang/Object;)V", 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SinkFunctionRef) {
            return successReference().equals(((SinkFunctionRef) obj).successReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return successReference().hashCode();
    }
}
