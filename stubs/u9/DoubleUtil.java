// Stand-in name for Kotlin's data-class equality helpers (see util.DoubleUtil).
package u9;

public final class DoubleUtil extends util.DoubleUtil {
}
