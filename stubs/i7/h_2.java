// Stand-in for Flutter's EventChannel.EventSink: a() ends the stream, b() errors, c() sends an event.
package i7;

public interface h_2 {
    void a();

    void b(String code, String message, Object details);

    void c(Object event);
}
