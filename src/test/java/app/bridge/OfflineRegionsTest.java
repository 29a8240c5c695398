/*
 * Calls the map plugin's offline channel through a launched MainActivity's messenger, the way Dart
 * would, and checks the ResultReply for each call. Setting the OfflineManager's databaseError
 * makes later database work fail with that message. send() packs alternating keys and values into
 * a map and returns straight away. call() then pumps the main looper and sleeps until the reply is
 * done. Download progress is read by listening on the event channel that createRegion was given.
 */
package app.bridge;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import de.multibasecs.app.multibasecs_mobile_native.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import i7.ResultReply;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.module.http.HttpRequestImpl;
import org.maplibre.android.offline.OfflineManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The map plugin's offline channel, called as Dart would on a launched MainActivity.
@RunWith(RobolectricTestRunner.class)
public class OfflineRegionsTest {
    MainActivity activity;
    OfflineManager manager;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        manager = OfflineManager.d.v(activity);
    }

    ResultReply send(String method, Object... keyValues) {
        HashMap<String, Object> args = new HashMap<>();
        // Arguments come in as key/value pairs; an odd count would fail on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        return activity.messenger.invokeMethod(MapPlugin.OFFLINE, method, args);
    }

    ResultReply call(String method, Object... keyValues) throws InterruptedException {
        ResultReply reply = send(method, keyValues);
        // Answers can come from other threads, so this idles and sleeps 5 ms per round. After 500
        // rounds, about 2.5 s of sleep, it returns even if the reply is not done; callers check
        // done or code.
        for (int i = 0; i < 500 && !reply.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return reply;
    }

    /**
     * Corners are [south, 10] and [north, 11]. A north of 91 leaves the world bounds, and a
     * minZoom above maxZoom leaves nothing to download.
     */
    static Map<String, Object> definition(double south, double north, double minZoom, double maxZoom) {
        return Map.of("bounds", List.of(List.of(south, 10.0), List.of(north, 11.0)), "styleUrl", "asset://style.json",
                "minZoom", minZoom, "maxZoom", maxZoom);
    }

    JSONArray regions() throws Exception {
        return new JSONArray((String) call("listRegions").value);
    }

    @Test
    public void createDownloadsTheRegionWithProgressThenAnswers() throws Exception {
        ResultReply created = send("createRegion", "definition", definition(50, 51, 0, 6), "metadata", Map.of("name", "Home"), "channel", "offline.progress");
        // One main-looper task creates the region before the test subscribes to the progress
        // channel; idle() then runs the download while events collect status JSON strings.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ArrayList<Object> events = activity.messenger.listen("offline.progress", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(created.done);
        assertNull(created.code);
        JSONObject last = new JSONObject((String) events.get(events.size() - 1));
        assertTrue(events.size() > 2);
        // The last status is complete, at 100.0 with every required resource done, while the first
        // is not complete, so progress was reported more than once.
        assertEquals(last.getLong("requiredResourceCount"), last.getLong("completedResourceCount"));
        assertEquals(100.0, last.getDouble("downloadProgress"), 0);
        assertTrue(last.getBoolean("isComplete"));
        assertFalse(new JSONObject((String) events.get(0)).getBoolean("isComplete"));
        JSONObject region = regions().getJSONObject(0);
        assertEquals("Home", region.getJSONObject("metadata").getString("name"));
        assertEquals(50.0, region.getJSONObject("definition").getJSONArray("bounds").getJSONArray(0).getDouble(0), 0);
        // No tiles to fetch: one status, complete at 0.0.
        ResultReply empty = send("createRegion", "definition", definition(50, 51, 3, 2), "metadata", Map.of(), "channel", "offline.empty");
        shadowOf(Looper.getMainLooper()).runOneTask();
        events = activity.messenger.listen("offline.empty", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(empty.code);
        assertEquals(0.0, new JSONObject((String) events.get(0)).getDouble("downloadProgress"), 0);
        assertEquals(1, events.size());
    }

    @Test
    public void creationAndDownloadErrorsReachDart() throws Exception {
        // North 91 fails when the region is created, and the library's message reaches Dart with
        // the OFFLINE_DATABASE_ERROR code.
        ResultReply outside = call("createRegion", "definition", definition(50, 91, 0, 2), "metadata", Map.of());
        assertEquals("OFFLINE_DATABASE_ERROR", outside.code);
        assertTrue(outside.message.startsWith("Provided OfflineRegionDefinition doesn't fit the world bounds"));
        // The database fails once the region exists: the observer's error ends the download.
        ResultReply failing = send("createRegion", "definition", definition(50, 51, 0, 2), "metadata", Map.of());
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The error is set after the first task, so creation has already succeeded by then.
        manager.databaseError = "disk I/O error";
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OFFLINE_DATABASE_ERROR disk I/O error", failing.code + " " + failing.message);
        // Listing fails the same way while the error is still set.
        ResultReply list = call("listRegions");
        assertEquals("OFFLINE_DATABASE_ERROR disk I/O error", list.code + " " + list.message);
    }

    @Test
    public void importMergesRegionsFromADatabaseFile() throws Exception {
        File file = new File(activity.getFilesDir(), "extra.db");
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // The secondary file mimics an offline database's regions table: a definition in JSON
            // and a description blob that becomes the metadata.
            db.execSQL("CREATE TABLE regions (id INTEGER PRIMARY KEY, definition TEXT NOT NULL, description BLOB)");
            db.execSQL("INSERT INTO regions (definition, description) VALUES (?, ?)", new Object[] {
                    "{\"style_url\":\"asset://style.json\",\"bounds\":[50,10,51,11],\"min_zoom\":0,\"max_zoom\":4,\"pixel_ratio\":2}",
                    "{\"name\":\"Imported\"}".getBytes()});
        }
        ResultReply imported = call("importRegions", "path", file.getPath());
        // The import answers the merged regions, and a listing afterwards shows exactly one
        // region.
        assertEquals("Imported", new JSONArray((String) imported.value).getJSONObject(0).getJSONObject("metadata").getString("name"));
        assertEquals(1, regions().length());
        // A path with no file answers the readable-path message. A file that isn't SQLite answers
        // OFFLINE_DATABASE_ERROR.
        ResultReply missing = call("importRegions", "path", new File(activity.getFilesDir(), "none.db").getPath());
        assertEquals("Secondary database needs to be located in a readable path.", missing.message);
        File garbage = new File(activity.getFilesDir(), "garbage.db");
        Files.write(garbage.toPath(), "not a database".getBytes());
        assertEquals("OFFLINE_DATABASE_ERROR", call("importRegions", "path", garbage.getPath()).code);
    }

    @Test
    public void metadataUpdateStatusAndDelete() throws Exception {
        call("createRegion", "definition", definition(50, 51, 0, 1), "metadata", Map.of("name", "Old"));
        long id = regions().getJSONObject(0).getLong("id");
        // The answer is the updated region, and a fresh listing agrees.
        ResultReply updated = call("updateMetadata", "id", id, "metadata", Map.of("name", "New"));
        assertEquals("New", new JSONObject((String) updated.value).getJSONObject("metadata").getString("name"));
        assertEquals("New", regions().getJSONObject(0).getJSONObject("metadata").getString("name"));
        assertTrue(new JSONObject((String) call("getRegionStatus", "id", id).value).getBoolean("isComplete"));
        // With the database failing, status, update and delete all answer that database message.
        manager.databaseError = "locked";
        ResultReply failed = call("updateMetadata", "id", id, "metadata", Map.of());
        assertEquals("OFFLINE_DATABASE_ERROR locked", failed.code + " " + failed.message);
        assertEquals("locked", call("getRegionStatus", "id", id).message);
        assertEquals("locked", call("deleteRegion", "id", id).message);
        manager.databaseError = null;
        // The failed deletion cleared the region's flag, so it can be deleted again.
        ResultReply deleted = call("deleteRegion", "id", id);
        assertTrue(deleted.done);
        assertNull(deleted.code);
        assertEquals(0, regions().length());
        assertEquals("REGION_NOT_FOUND", call("deleteRegion", "id", id).code);
    }

    @Test
    public void resetStopsRunningDownloadsThenAnswers() throws Exception {
        // A region spanning 20 degrees up to zoom 8 is still downloading when the reset comes; two
        // tasks are enough to get it started.
        ResultReply running = send("createRegion", "definition", definition(40, 60, 0, 8), "metadata", Map.of());
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        ResultReply reset = call("resetDatabase");
        assertNull(reset.code);
        assertTrue(reset.done);
        // The running creation is answered with DATABASE_RESET, and no regions remain afterwards.
        assertEquals("DATABASE_RESET", running.code);
        assertTrue(f3_2.a.isEmpty());
        assertEquals(0, regions().length());
        // Reset fails like any other call while the database error is set.
        manager.databaseError = "read-only";
        ResultReply failed = call("resetDatabase");
        assertEquals("OFFLINE_DATABASE_ERROR read-only", failed.code + " " + failed.message);
    }

    @Test
    public void fileSourceCallsAnswerNullOrTheDatabaseError() throws Exception {
        // Each call is made twice: it succeeds with null, then fails with the set error, which is
        // cleared again before the next method. "size" is passed to all four.
        for (String method : new String[] {"packDatabase", "invalidateAmbientCache", "clearAmbientCache", "setMaximumAmbientCacheSize"}) {
            ResultReply reply = call(method, "size", 1000L);
            assertTrue(reply.done);
            assertNull(reply.code);
            manager.databaseError = "full";
            ResultReply failed = call(method, "size", 1000L);
            assertEquals("OFFLINE_DATABASE_ERROR full", failed.code + " " + failed.message);
            manager.databaseError = null;
        }
        assertEquals(0, manager.a.active);
    }

    @Test
    public void requestLimitsAreCheckedThenApplied() throws Exception {
        ResultReply low = call("setRequestLimits", "maxRequests", 0L);
        assertEquals("INVALID_ARGUMENT", low.code);
        // Accepted limits run from 1 to 2147483647 (Integer.MAX_VALUE), so 0 fails. One above the
        // maximum fails as well.
        assertEquals("maxRequests must be between 1 and 2147483647, but was 0.", low.message);
        assertEquals("INVALID_ARGUMENT", call("setRequestLimits", "maxRequestsPerHost", 2147483648L).code);
        assertNull(call("setRequestLimits", "maxRequests", 10L).code);
        assertEquals(10, HttpRequestImpl.maxRequests);
        // The rejected per-host value changed nothing, so maxRequestsPerHost stays at 5 while
        // maxRequests becomes 10.
        assertEquals(5, HttpRequestImpl.maxRequestsPerHost);
    }
}
