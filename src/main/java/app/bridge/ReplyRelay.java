package app.bridge;

import reply.MethodReply;

// The map's reply lambda under another name (see ReplyHandler).
public class ReplyRelay extends ReplyHandler {
    public ReplyRelay(MethodReply reply, int kind) {
        super(reply, kind);
    }
}
