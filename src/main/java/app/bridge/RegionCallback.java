package app.bridge;

import org.maplibre.android.offline.OfflineRegion;

// Told when a region's download has finished (app.maps.RegionCreatedCallback is this).
public interface RegionCallback {
    void onRegionCreated(OfflineRegion region);
}
