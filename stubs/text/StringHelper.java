// Stand-in name for the compiler's outlined string concatenation (see MessageFormatter).
package text;

public final class StringHelper extends MessageFormatter {
}
