// Stand-in for Play services' ConnectionResult: a is the status code (4 = sign-in required).
package l4;

public final class a_2 {
    public final int a;

    public a_2(int status, Object resolution, String message) {
        this.a = status;
    }
}
