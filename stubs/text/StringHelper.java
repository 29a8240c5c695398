package text;

// Stand-in name for the compiler's outlined string concatenation (see MessageFormatter).
public final class StringHelper extends MessageFormatter {
}
