package app.bridge;

import java.util.HashMap;

// Read by the progress task (DispatchTask 24) only to load the class; nothing shows its entries.
public final class ProgressKeys {
    public static final HashMap entries = new HashMap();
}
