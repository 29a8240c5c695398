package app.bridge;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import channel.EventSink;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;

// Creates an offline region and downloads it; the sink is the download's listener (f2_2).
public final class OfflineRegionBridge {
    public static void createRegion(EventSink sink, Context context, OfflineTilePyramidRegionDefinition definition, String metadata, RegionCallback callback) {
        OfflineManager.d.v(context).createOfflineRegion(definition, metadata.getBytes(StandardCharsets.UTF_8), new d3_2((f2_2) sink, callback));
    }
}
