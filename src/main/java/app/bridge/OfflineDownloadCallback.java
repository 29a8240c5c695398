package app.bridge;

import java.util.ArrayList;

import app.json.JsonEncoder;
import channel.EventSink;
import org.maplibre.android.offline.OfflineRegion;

// Answers an import of regions from a database file: the merged regions as JSON, or OFFLINE_DATABASE_ERROR.
public final class OfflineDownloadCallback implements MergeRegionsCallback {
    public final EventSink sink;

    public OfflineDownloadCallback(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onMerge(OfflineRegion[] regions) {
        ArrayList list = new ArrayList();
        for (OfflineRegion region : regions) {
            list.add(RegionMapper.toMap(region));
        }
        sink.success(new JsonEncoder().encode(list));
    }

    @Override
    public void onError(String error) {
        sink.error("OFFLINE_DATABASE_ERROR", error, null);
    }
}
