// Stand-in for Play services' sign-in helper: l is the callback told of sign-in failures.
package n4;

public final class w_2 {
    public final v_2 l;

    public w_2(v_2 callback) {
        this.l = callback;
    }
}
