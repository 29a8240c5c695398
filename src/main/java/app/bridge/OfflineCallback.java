/*
 * Adapts MapLibre's OfflineManager file-source callback to a channel EventSink: an error becomes
 * OFFLINE_DATABASE_ERROR with the message, and success sends null.
 */
package app.bridge;

import channel.EventSink;

import org.maplibre.android.offline.OfflineManager;

public final class OfflineCallback implements OfflineManager.FileSourceCallback {

    public final EventSink result;

    public OfflineCallback(EventSink result) {
        this.result = result;
    }

    @Override
    public final void onError(String message) {
        this.result.error("OFFLINE_DATABASE_ERROR", message, null);
    }

    @Override
    public final void onSuccess() {
        this.result.success(null);
    }
}
