/*
 * Turns each offline region into its Dart map with RegionMapper.toMap, encodes the whole list as
 * JSON and answers result.c with that text when run; an empty array answers with the encoding of
 * an empty list.
 */
package app.bridge;

import java.util.ArrayList;

import app.json.JsonEncoder;
import i7.p_2;
import org.maplibre.android.offline.OfflineRegion;

// Answers a region list request (requestId) with the regions as a JSON list.
public final class OfflineRegionListTask implements Runnable {
    public final OfflineRegion[] regions;
    public final long requestId;
    public final p_2 result;

    public OfflineRegionListTask(OfflineRegion[] regions, long requestId, p_2 result) {
        this.regions = regions;
        this.requestId = requestId;
        this.result = result;
    }

    @Override
    public void run() {
        ArrayList list = new ArrayList();
        // The list keeps the array's order.
        for (OfflineRegion region : regions) {
            list.add(RegionMapper.toMap(region));
        }
        // Encoding happens after the loop, so result.c is called once per run.
        result.c(new JsonEncoder().encode(list));
    }
}
