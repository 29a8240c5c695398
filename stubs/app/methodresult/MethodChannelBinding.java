package app.methodresult;

// Stand-in name for the result the Flutter engine hands a method-call handler (see channel.EventSink).
public interface MethodChannelBinding extends channel.EventSink {
}
