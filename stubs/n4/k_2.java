// Stand-in for Play services' sign-out listener: m is the API connection it watches.
package n4;

public final class k_2 {
    public final Object m;

    public k_2(Object connection) {
        this.m = connection;
    }
}
