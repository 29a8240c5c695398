package util;

// Stand-in name for Kotlin's data-class equality helpers (see DoubleUtil).
public final class DeepEquality extends DoubleUtil {
}
