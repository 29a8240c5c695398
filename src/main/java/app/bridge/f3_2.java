package app.bridge;

import java.util.HashMap;

// The running region downloads: a by region id (d3_2), b their progress listeners by channel name (f2_2).
public final class f3_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();
}
