// Stand-in for Flutter's MethodChannel.Result under its readable names; the short names forward.
package channel;

public interface EventSink extends h7.k_2 {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();

    @Override
    default void a() {
        notImplemented();
    }

    @Override
    default void b(String code, String message, Object details) {
        error(code, message, details);
    }

    @Override
    default void c(Object value) {
        success(value);
    }
}
