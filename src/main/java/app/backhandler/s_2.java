package app.backhandler;

// Wraps the u_2 it is made for.
public final class s_2 {
    public final u_2 source;

    public s_2(u_2 source) {
        this.source = source;
    }
}
