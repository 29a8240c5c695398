package app.channel;

import app.bridge.MetadataUpdateCallback;
import app.dispatch.DispatchTask;
import app.offline.OfflineTask;
import channel.EventSink;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;

// Answers a region's metadata update with the region and its new metadata as JSON (OfflineTask 15),
// or a status request with the progress JSON (DispatchTask 24); a failure as OFFLINE_DATABASE_ERROR.
public final class ChannelSink implements MetadataUpdateCallback, OfflineRegion.OfflineRegionStatusCallback {
    public final OfflineRegion region;
    public final EventSink result;

    public ChannelSink(OfflineRegion region, EventSink result) {
        this.region = region;
        this.result = result;
    }

    public void send(String json) {
        result.success(json);
    }

    @Override
    public void onUpdate(byte[] metadata) {
        new OfflineTask(region, metadata, this, 15).run();
    }

    @Override
    public void onStatus(OfflineRegionStatus status) {
        new DispatchTask(24, status, result).run();
    }

    @Override
    public void onError(String error) {
        result.error("OFFLINE_DATABASE_ERROR", error, null);
    }
}
