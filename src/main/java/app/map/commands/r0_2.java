package app.map.commands;

// The data store's final state: it ended with this error.
public final class r0_2 {
    public final Throwable a;

    public r0_2(Throwable error) {
        this.a = error;
    }
}
