package app.charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Charset the app reads its text assets with.
public final class TextCharsets {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
