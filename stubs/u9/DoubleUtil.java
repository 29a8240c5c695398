package u9;

// Stand-in name for Kotlin's data-class equality helpers (see util.DoubleUtil).
public final class DoubleUtil extends util.DoubleUtil {
}
