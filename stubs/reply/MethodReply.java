package reply;

// Stand-in for Flutter's BinaryMessenger reply to a channel message.
public interface MethodReply {
    void reply(Object value);
}
