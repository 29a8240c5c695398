// Stand-in for Kotlin's Intrinsics.
package g8;

public final class j_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Thrown for a lateinit property read before it was set.
    public static void f(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
