package app.numbers;

// The data-class equality helpers under another name (see util.DoubleUtil).
public final class DoubleUtil extends util.DoubleUtil {
}
