package org.maplibre.android.offline;

// Stand-in for MapLibre's OfflineRegionError: a reason and a message.
public final class OfflineRegionError {
    public final String reason;
    public final String message;

    public OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }
}
