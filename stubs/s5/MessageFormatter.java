// Stand-in name for the compiler's outlined string concatenation (see text.MessageFormatter).
package s5;

public final class MessageFormatter extends text.MessageFormatter {
}
