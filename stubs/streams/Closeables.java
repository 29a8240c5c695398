// Stand-in for Kotlin's closeFinally: closes after an error, keeping a close failure as suppressed.
package streams;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
