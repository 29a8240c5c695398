// Stand-in name for Kotlin's data-class equality helpers (see DoubleUtil).
package util;

public final class DeepEquality extends DoubleUtil {
}
