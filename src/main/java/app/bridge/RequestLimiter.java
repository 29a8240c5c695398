package app.bridge;

import java.util.regex.Pattern;

import channel.EventSink;

// Checks and applies the map's HTTP request limits.
public final class RequestLimiter {
    // Read by PluginCallHandler kind 4 only to load the class; nothing shows what it matches.
    public static final Pattern pattern = Pattern.compile("");

    public static String rangeError(String name, Long value) {
        return name + " must be between 1 and " + Integer.MAX_VALUE + ", but was " + value + ".";
    }

    public static void execute(Runnable call, EventSink sink) {
        call.run();
        sink.success(null);
    }
}
