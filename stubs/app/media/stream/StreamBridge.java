package app.media.stream;

import java.util.HashMap;

// Stand-in for the media library's playlist tracker; cache.items maps a uri to its StreamItem.
public class StreamBridge {
    public final Cache cache = new Cache();

    public static final class Cache {
        public final HashMap items = new HashMap();
    }
}
