package app.bridge;

// Runs an operation that answers its result itself.
public final class e1_2 {
    public static void c(f8.l_2 operation, i7.p_2 result) {
        operation.a(result);
    }
}
