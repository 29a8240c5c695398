// Stand-in for MapLibre's OfflineRegionStatus: a completed resources, b completed size, c required resources.
package org.maplibre.android.offline;

public final class OfflineRegionStatus {
    public final long a, b, c;

    public OfflineRegionStatus(long completedCount, long completedSize, long requiredCount) {
        this.a = completedCount;
        this.b = completedSize;
        this.c = requiredCount;
    }
}
