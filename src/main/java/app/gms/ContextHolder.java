package app.gms;

// Holds the context that a channel handler reads its package manager or files from.
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
