// Stand-in for the media library's playlist tracker; cache.items maps a uri to its StreamItem.
package app.media.stream;

import java.util.HashMap;

public class StreamBridge {
    public final Cache cache = new Cache();

    public static final class Cache {
        public final HashMap items = new HashMap();
    }
}
