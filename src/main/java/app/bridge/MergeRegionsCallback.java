package app.bridge;

import org.maplibre.android.offline.OfflineRegion;

// MapLibre's merge-regions callback as the code names it.
public interface MergeRegionsCallback extends ErrorListener {
    void onMerge(OfflineRegion[] regions);
}
