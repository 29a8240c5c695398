// Stand-in for Flutter's BasicMessageChannel.MessageHandler: one message in, one reply out.
package channel;

public interface MethodCallHandler {
    void handle(Object message, reply.MethodReply reply);
}
