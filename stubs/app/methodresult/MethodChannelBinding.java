// Stand-in name for the result the Flutter engine hands a method-call handler (see channel.EventSink).
package app.methodresult;

public interface MethodChannelBinding extends channel.EventSink {
}
