package app.bridge;

import java.util.HashMap;

// The offline registry under its readable name: the running downloads (f3_2.a).
public final class OfflineRegistry {
    public static final HashMap registry = f3_2.a;
}
