package s5;

// Stand-in name for the compiler's outlined string concatenation (see text.MessageFormatter).
public final class MessageFormatter extends text.MessageFormatter {
}
