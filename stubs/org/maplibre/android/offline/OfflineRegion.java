// Stand-in for MapLibre's OfflineRegion: b is the file source, d the being-deleted flag, f the
// metadata, c() sets the download state. An active download has no network: each main-looper turn
// completes a tenth of the required tiles and reports the status to the observer until complete.
// Callbacks are posted as the code's tasks (deactivate, then callback).
package org.maplibre.android.offline;

import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.storage.FileSource;

import app.bridge.MetadataUpdateCallback;
import app.bridge.RegionObserver;
import app.dispatch.DispatchTask;
import app.offline.OfflineTask;

public final class OfflineRegion {
    public static final int STATE_INACTIVE = 0, STATE_ACTIVE = 1;

    public final long id;
    public final OfflineTilePyramidRegionDefinition definition;
    public final FileSource b;
    public boolean d;
    public byte[] f;
    public int state;
    public long completed;
    public RegionObserver observer;
    final OfflineManager manager;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable step = this::step;

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    OfflineRegion(OfflineManager manager, long id, OfflineTilePyramidRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.f = metadata;
        this.b = manager.a;
    }

    OfflineRegionStatus status() {
        return new OfflineRegionStatus(completed, 0, definition.tileCount());
    }

    public void setObserver(RegionObserver observer) {
        this.observer = observer;
    }

    public void c(int state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        handler.removeCallbacks(step);
        if (state == STATE_ACTIVE) {
            b.activate();
            handler.post(step);
        } else {
            b.deactivate();
        }
    }

    // A database failure stops the download with an observer error.
    void step() {
        if (manager.databaseError != null) {
            if (observer != null) {
                handler.post(new DispatchTask(12, observer, new OfflineRegionError("Other", manager.databaseError)));
            }
            return;
        }
        long required = definition.tileCount();
        completed = Math.min(required, completed + Math.max(1, required / 10));
        if (observer != null) {
            handler.post(new DispatchTask(13, observer, status()));
        }
        if (completed < required) {
            handler.post(step);
        }
    }

    public void getStatus(OfflineRegionStatusCallback callback) {
        b.activate();
        handler.post(manager.databaseError != null ? new OfflineTask(this, callback, manager.databaseError, 12) : new OfflineTask(this, callback, status(), 13));
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        if (d) {
            return;
        }
        d = true;
        b.activate();
        if (manager.databaseError != null) {
            handler.post(new OfflineTask(this, callback, manager.databaseError, 11));
        } else {
            manager.remove(this);
            handler.post(new DispatchTask(11, this, callback));
        }
    }

    public void updateMetadata(byte[] metadata, MetadataUpdateCallback callback) {
        handler.post(manager.databaseError != null ? new DispatchTask(14, callback, manager.databaseError) : new OfflineTask(this, metadata, callback, 14));
    }

    // Releases the native region: the download stops and the observer is dropped.
    @Override
    public void finalize() {
        c(STATE_INACTIVE);
        observer = null;
    }
}
