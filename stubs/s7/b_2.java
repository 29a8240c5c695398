// Stand-in for Kotlin's Pair.
package s7;

public class b_2 {
    public final Object l;
    public final Object m;

    public b_2(Object first, Object second) {
        this.l = first;
        this.m = second;
    }
}
