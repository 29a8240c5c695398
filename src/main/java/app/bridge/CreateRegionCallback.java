package app.bridge;

import org.maplibre.android.offline.OfflineRegion;

// MapLibre's create-region callback as the code names it.
public interface CreateRegionCallback {
    void onCreate(OfflineRegion region);

    void onError(String error);
}
