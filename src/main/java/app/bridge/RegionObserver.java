package app.bridge;

import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

// MapLibre's offline region observer as the code names it.
public interface RegionObserver {
    void onStatusChanged(OfflineRegionStatus status);

    void onError(OfflineRegionError error);
}
