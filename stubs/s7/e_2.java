// Stand-in for Kotlin's UNINITIALIZED_VALUE: what a lazy value holds before it is computed.
package s7;

public final class e_2 {
    public static final e_2 a = new e_2();
}
