// Stand-in for MapLibre's OfflineManager: the offline database is the regions kept for the app's
// process; a = file source, c = context, d = companion (getInstance). Results are posted to the
// main looper as the code's tasks (deactivate, then callback). databaseError, when a test sets it,
// makes each database operation fail with that message.
package org.maplibre.android.offline;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.storage.FileSource;

import app.bridge.CreateRegionCallback;
import app.bridge.ListCallback;
import app.bridge.MergeRegionsCallback;
import app.bridge.OfflineCallback;
import app.config.LoggerConfig;
import app.dispatch.DispatchTask;
import app.offline.OfflineTask;

public final class OfflineManager {
    public static final LoggerConfig d = new LoggerConfig();

    public final FileSource a;
    public final Context c;
    public final LinkedHashMap<Long, OfflineRegion> regions = new LinkedHashMap<>();
    public String databaseError;
    long nextId = 1;
    final Handler handler = new Handler(Looper.getMainLooper());

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String error);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] regions);

        void onError(String error);
    }

    /**
     * Public here, whereas MapLibre's constructor is private and instances come only from
     * getInstance.
     */
    public OfflineManager(Context context) {
        this.c = context;
        this.a = FileSource.b(context);
    }

    synchronized OfflineRegion add(OfflineTilePyramidRegionDefinition definition, byte[] metadata) {
        OfflineRegion region = new OfflineRegion(this, nextId++, definition, metadata);
        regions.put(region.id, region);
        return region;
    }

    synchronized void remove(OfflineRegion region) {
        regions.remove(region.id);
    }

    public synchronized void listOfflineRegions(ListOfflineRegionsCallback callback) {
        a.activate();
        handler.post(databaseError != null ? new OfflineTask(this, callback, databaseError, 6) : new OfflineTask(this, callback, regions.values().toArray(new OfflineRegion[0]), 5));
    }

    // A definition outside the world's bounds is refused, as MapLibre does.
    public void createOfflineRegion(OfflineTilePyramidRegionDefinition definition, byte[] metadata, CreateRegionCallback callback) {
        org.maplibre.android.net.b_2.c(c).a();
        FileSource.b(c).activate();
        LatLngBounds bounds = definition.bounds;
        String error = databaseError;
        if (bounds.latitudeNorth > 90 || bounds.latitudeSouth < -90 || bounds.longitudeEast > 180 || bounds.longitudeWest < -180) {
            error = "Provided OfflineRegionDefinition doesn't fit the world bounds: " + bounds;
        }
        handler.post(error != null ? new OfflineTask(this, callback, error, 2) : new OfflineTask(this, callback, add(definition, metadata), 3));
    }

    // Adds the regions of another offline database (MapLibre's "regions" table: id, definition
    // JSON, description) to this one and hands the added regions over.
    public void mergeOfflineRegions(String path, MergeRegionsCallback callback) {
        if (!new File(path).canRead()) {
            handler.post(new DispatchTask(6, callback, "Secondary database needs to be located in a readable path."));
            return;
        }
        a.activate();
        ArrayList<OfflineRegion> merged = new ArrayList<>();
        String error = databaseError;
        if (error == null) {
            // The file is read in place even when it is not writable, while MapLibre merges a
            // read-only file from a copy in the cache directory; only the region rows are taken,
            // with no tiles or resources.
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = db.rawQuery("SELECT definition, description FROM regions ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    JSONObject definition = new JSONObject(cursor.getString(0));
                    JSONArray box = definition.getJSONArray("bounds");
                    merged.add(add(new OfflineTilePyramidRegionDefinition(definition.getString("style_url"),
                            new LatLngBounds(box.getDouble(2), box.getDouble(3), box.getDouble(0), box.getDouble(1)),
                            definition.getDouble("min_zoom"), definition.optDouble("max_zoom", Double.POSITIVE_INFINITY),
                            (float) definition.getDouble("pixel_ratio"), definition.optBoolean("include_ideographs")), cursor.getBlob(1)));
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
        }
        handler.post(error != null ? new OfflineTask(this, callback, error, 7) : new OfflineTask(this, callback, merged.toArray(new OfflineRegion[0]), 8));
    }

    // resetDatabase: every region is dropped, its download stopped.
    public synchronized void f(ListCallback callback) {
        a.activate();
        if (databaseError != null) {
            handler.post(new OfflineTask(this, callback, databaseError, 9));
            return;
        }
        for (OfflineRegion region : regions.values()) {
            region.finalize();
        }
        regions.clear();
        handler.post(new DispatchTask(10, this, callback));
    }

    void fileSourceCall(FileSourceCallback callback) {
        a.activate();
        handler.post(databaseError != null ? new OfflineTask(this, callback, databaseError, 1) : new DispatchTask(7, this, callback));
    }

    void offlineCall(OfflineCallback callback) {
        a.activate();
        handler.post(databaseError != null ? new OfflineTask(this, callback, databaseError, 4) : new DispatchTask(9, this, callback));
    }

    // The ambient cache holds nothing here (no network), so these only answer.
    public void invalidateAmbientCache(FileSourceCallback callback) {
        fileSourceCall(callback);
    }

    public void clearAmbientCache(FileSourceCallback callback) {
        fileSourceCall(callback);
    }

    /**
     * Nothing is compacted here, unlike MapLibre, which packs the database file; only the callback
     * runs.
     */
    public void packDatabase(OfflineCallback callback) {
        offlineCall(callback);
    }

    /**
     * The size is ignored here, whereas MapLibre applies it as the limit of the ambient cache.
     */
    public void setMaximumAmbientCacheSize(long size, OfflineCallback callback) {
        offlineCall(callback);
    }
}
