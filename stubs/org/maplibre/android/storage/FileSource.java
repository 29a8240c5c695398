// Stand-in for MapLibre's FileSource: b() gives the one per application context; activate and
// deactivate keep the count of users (no network, nothing is fetched).
package org.maplibre.android.storage;

import android.content.Context;

public final class FileSource {
    static FileSource instance;
    final Context context;
    public int active;

    FileSource(Context context) {
        this.context = context;
    }

    public static synchronized FileSource b(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FileSource(app);
        }
        return instance;
    }

    public synchronized void activate() {
        active++;
    }

    public synchronized void deactivate() {
        active--;
    }
}
