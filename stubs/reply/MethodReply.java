// Stand-in for Flutter's BinaryMessenger reply to a channel message.
package reply;

public interface MethodReply {
    void reply(Object value);
}
