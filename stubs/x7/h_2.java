// Stand-in for Kotlin's IntrinsicsKt: the marker a suspending step returns when it suspends.
package x7;

public final class h_2 {
    private static final Object SUSPENDED = new Object();

    public static Object getCOROUTINE_SUSPENDED() {
        return SUSPENDED;
    }
}
