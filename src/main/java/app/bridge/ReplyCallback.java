package app.bridge;

import reply.MethodReply;

// The map's reply lambda under another name (see ReplyHandler).
public class ReplyCallback extends ReplyHandler {
    public ReplyCallback(MethodReply reply, int kind) {
        super(reply, kind);
    }
}
