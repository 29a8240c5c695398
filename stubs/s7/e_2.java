package s7;

// Stand-in for Kotlin's UNINITIALIZED_VALUE: what a lazy value holds before it is computed.
public final class e_2 {
    public static final e_2 a = new e_2();
}
