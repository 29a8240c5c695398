package app.bridge;

import channel.EventSink;

// Checks and applies the map's HTTP request limits.
public final class RequestLimiter {
    public static String rangeError(String name, Long value) {
        return name + " must be between 1 and " + Integer.MAX_VALUE + ", but was " + value + ".";
    }

    public static void execute(Runnable call, EventSink sink) {
        call.run();
        sink.success(null);
    }
}
