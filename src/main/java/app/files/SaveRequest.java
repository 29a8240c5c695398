package app.files;

import app.methodresult.MethodChannelBinding;

// A file saver request: channel answers the Dart call.
public final class SaveRequest {
    public final MethodChannelBinding channel;

    public SaveRequest(MethodChannelBinding channel) {
        this.channel = channel;
    }
}
