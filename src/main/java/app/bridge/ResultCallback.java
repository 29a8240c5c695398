package app.bridge;

import reply.MethodReply;

// The map's reply lambda under another name (see ReplyHandler).
public class ResultCallback extends ReplyHandler {
    public ResultCallback(MethodReply reply, int kind) {
        super(reply, kind);
    }

    // As an offline file-source callback (DispatchTask 8, OfflineTask 10), like OfflineCallback.
    public void onSuccess() {
        success(null);
    }

    public void onError(String message) {
        error("OFFLINE_DATABASE_ERROR", message, null);
    }
}
