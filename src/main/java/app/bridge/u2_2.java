package app.bridge;

import i7.p_2;
import org.maplibre.android.offline.OfflineRegion;

// Answers a database reset or a region deletion: success with null, failure as OFFLINE_DATABASE_ERROR.
public final class u2_2 implements ListCallback, OfflineRegion.OfflineRegionDeleteCallback {
    public final p_2 result;

    public u2_2(p_2 result) {
        this.result = result;
    }

    @Override
    public void onSuccess() {
        result.c(null);
    }

    @Override
    public void onDelete() {
        onSuccess();
    }

    @Override
    public void onError(String error) {
        result.b("OFFLINE_DATABASE_ERROR", error, null);
    }
}
