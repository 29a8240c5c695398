// Stand-in for MapLibre's OfflineRegionError: a reason and a message.
package org.maplibre.android.offline;

public final class OfflineRegionError {
    public final String reason;
    public final String message;

    public OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }
}
