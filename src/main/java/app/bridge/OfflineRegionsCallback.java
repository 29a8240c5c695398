/*
 * Relays an offline region listing: the regions and requestId go to an OfflineRegionListTask run
 * through ResultRunner with the reply object, and a listing error is answered with
 * OFFLINE_DATABASE_ERROR and the SDK's message.
 */
package app.bridge;

import i7.p_2;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

public final class OfflineRegionsCallback implements OfflineManager.ListOfflineRegionsCallback {
    public final p_2 result;
    public final long requestId;

    public OfflineRegionsCallback(p_2 result, long requestId) {
        this.result = result;
        this.requestId = requestId;
    }

    @Override
    public void onList(OfflineRegion[] regions) {
        ResultRunner.run(result, new OfflineRegionListTask(regions, requestId, result));
    }

    @Override
    public void onError(String message) {
        this.result.b("OFFLINE_DATABASE_ERROR", message, null);
    }
}
