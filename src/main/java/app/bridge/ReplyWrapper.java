package app.bridge;

import reply.MethodReply;

// The map's reply lambda under another name (see ReplyHandler).
public class ReplyWrapper extends ReplyHandler {
    public ReplyWrapper(MethodReply reply, int kind) {
        super(reply, kind);
    }
}
