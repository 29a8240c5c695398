// Stand-in for Flutter's MethodChannel.Result: a() is notImplemented, b() error, c() success.
package i7;

public interface p_2 {
    void a();

    void b(String code, String message, Object details);

    void c(Object value);
}
