// Stand-in for Play services' TaskCompletionSource: keeps the outcome once it is set.
package e5;

public final class f_2 {
    public boolean complete;
    public Object result;

    public void a(Object result) {
        this.result = result;
        this.complete = true;
    }
}
