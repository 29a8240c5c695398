package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.DispatchTask;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

// One region download: a the region once created, b its listener, c set when it was cancelled (a
// reset). It starts the region's download, sends each status as progress (DispatchTask 24) and,
// once complete, leaves the registry and hands the region to the callback.
public final class d3_2 implements CreateRegionCallback, RegionObserver {
    public OfflineRegion a;
    public final f2_2 b;
    public final AtomicBoolean c = new AtomicBoolean();
    public final RegionCallback callback;

    public d3_2(f2_2 listener, RegionCallback callback) {
        this.b = listener;
        this.callback = callback;
    }

    @Override
    public void onCreate(OfflineRegion region) {
        a = region;
        f3_2.a.put(region.id, this);
        region.setObserver(this);
        region.c(OfflineRegion.STATE_ACTIVE);
    }

    @Override
    public void onError(String error) {
        b.a("OFFLINE_DATABASE_ERROR", error);
    }

    @Override
    public void onStatusChanged(OfflineRegionStatus status) {
        if (c.get()) {
            return;
        }
        new DispatchTask(24, status, b).run();
        if (status.a >= status.c) {
            f3_2.a.remove(a.id);
            callback.onRegionCreated(a);
        }
    }

    // A download error stops the download and fails the call.
    @Override
    public void onError(OfflineRegionError error) {
        if (c.get()) {
            return;
        }
        f3_2.a.remove(a.id);
        a.c(OfflineRegion.STATE_INACTIVE);
        b.a("OFFLINE_DATABASE_ERROR", error.message);
    }
}
