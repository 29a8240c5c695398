package app.backhandler;

// A source that ResultProvider kind 6 wraps in an s_2.
public final class u_2 {
}
