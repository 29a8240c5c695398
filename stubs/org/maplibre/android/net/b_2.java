// Stand-in for MapLibre's ConnectivityReceiver: c() gives the one per application context, a()
// activates and b() deactivates it (a count of users; no network is watched).
package org.maplibre.android.net;

import android.content.Context;

public final class b_2 {
    static b_2 instance;
    final Context context;
    public int active;

    b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new b_2(app);
        }
        return instance;
    }

    public synchronized void a() {
        active++;
    }

    public synchronized void b() {
        active--;
    }
}
