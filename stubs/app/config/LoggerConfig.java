// Stand-in for MapLibre's OfflineManager companion (the code names it app.config.LoggerConfig):
// v() gives the process's manager, made anew for a new application context.
package app.config;

import android.content.Context;

import org.maplibre.android.offline.OfflineManager;

public final class LoggerConfig {
    OfflineManager instance;

    public synchronized OfflineManager v(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.c != app) {
            instance = new OfflineManager(app);
        }
        return instance;
    }
}
