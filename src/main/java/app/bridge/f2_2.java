package app.bridge;

import channel.EventSink;

// One download's listener: progress events go to the Dart stream listening on its channel (if any),
// a failure answers the download call.
public final class f2_2 implements EventSink, i7.StreamHandler {
    public final EventSink result;
    public i7.h_2 events;

    public f2_2(EventSink result) {
        this.result = result;
    }

    public void a(String code, String message) {
        error(code, message, null);
    }

    @Override
    public void success(Object value) {
        if (events != null) {
            events.c(value);
        }
    }

    @Override
    public void error(String code, String message, Object details) {
        result.error(code, message, details);
    }

    @Override
    public void notImplemented() {
        result.notImplemented();
    }

    @Override
    public void onListen(Object arguments, i7.h_2 events) {
        this.events = events;
    }

    @Override
    public void onCancel(Object arguments) {
        events = null;
    }
}
