package replies;

import app.bridge.ReplyHandler;
import reply.MethodReply;

// The map's reply lambda under another name (see ReplyHandler).
public final class ReplyAdapter extends ReplyHandler {
    public ReplyAdapter(MethodReply reply, int kind) {
        super(reply, kind);
    }
}
