/*
 * Exercises the map plugin as Dart would, through the messenger of a MainActivity launched under
 * Robolectric. Each test sends channel messages, idles the main looper so queued work runs, and
 * then checks the reply or the state of the MapController and its Style. A reply is a list whose
 * first element is either the result or an error code followed by details. A null from send()
 * means no answer was sent. create() builds the map, point source and circle layer that most tests
 * start from. touch() and dragEvents() drive feature dragging and read back the events pushed to
 * Dart.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;

import app.task.RunnableTask;
import de.multibasecs.app.multibasecs_mobile_native.MainActivity;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.v_2;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.Source;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The map plugin from the Dart side: attached by a launched MainActivity, messages through its messenger.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapPluginTest {
    /**
     * A successful call that returns nothing unwraps to this: a list holding only null.
     */
    static final List OK = Collections.singletonList(null);
    /**
     * A single draggable point with id f1. GeoJSON lists longitude first, so it sits at latitude
     * 10, longitude 20, the camera target used in create().
     */
    static final String FEATURE = "{\"type\":\"Feature\",\"id\":\"f1\",\"properties\":{\"draggable\":true},\"geometry\":{\"type\":\"Point\",\"coordinates\":[20,10]}}";
    static final Map POINTS = Map.of("type", "geojson", "data", "{\"type\":\"FeatureCollection\",\"features\":[" + FEATURE + "]}");

    /**
     * Its send() carries each message, and its sentToDart list records what the plugin pushed back
     * as channel/payload pairs.
     */
    i7.f_2 dart;
    MapPlugin plugin;
    MapController controller;

    @Before
    public void launch() {
        // setupActivity takes the activity through create, start and resume, so the plugin is
        // attached before the first message. Each test gets a new activity, plugin and controller.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        dart = activity.messenger;
        plugin = activity.mapPlugin;
        controller = plugin.host.controller;
    }

    List send(String channel, Object... args) {
        // The reply list fills only when the plugin answers, and that may happen in a task on the
        // main looper, so the looper is idled before the list is read. A list still empty
        // afterwards becomes null.
        ArrayList<Object> reply = dart.send(channel, Arrays.asList(args));
        shadowOf(Looper.getMainLooper()).idle();
        return reply.isEmpty() ? null : (List) reply.get(0);
    }

    // Creates the map on (10, 20) at zoom 5 with a point source and a circle layer on it.
    Style create() {
        // The first reply element is the resulting camera; zoom 5 shows that the requested camera
        // was applied.
        List camera = send("map.create", new PgMapOptions("{\"version\":8}", new CameraRequest(new Coordinates(10, 20), 5, 0, 0), null));
        assertEquals(5, ((CameraRequest) camera.get(0)).zoom, 0);
        assertEquals(OK, send("map.addSource", "pts", POINTS));
        // Positional arguments: as layersTheirPropertiesAndTheLight asserts, 2.0 becomes the
        // layer's minimum zoom, the string its filter and the map its properties.
        assertEquals(OK, send("map.addCircleLayer", "c", "pts", null, null, 2.0, null, "[\"has\",\"id\"]", true, Map.of("circle-radius", 4.0)));
        return controller.style;
    }

    /**
     * An image source with four corners. A latitude of 91 is outside the valid range and makes
     * addSource answer INVALID_ARGUMENT, while 45 is accepted.
     */
    static Map image(double latitude) {
        return Map.of("type", "image", "url", "a.png", "volatile", true, "coordinates",
                List.of(List.of(0, latitude), List.of(1, latitude), List.of(1, 0), List.of(0, 0)));
    }

    @Test
    public void sourcesAreAddedAndImageSourcesUpdated() {
        // Before map.create there is no map, so MAP_NOT_READY; create with null options sends no
        // reply at all.
        assertEquals("MAP_NOT_READY", send("map.addSource", "pts", POINTS).get(0));
        assertEquals(null, send("map.create", (Object) null));
        // Sent without idling, so the style hasn't loaded when the next addSource arrives and the
        // answer is STYLE_NOT_READY. The idle inside that send then lets the style finish.
        dart.send("map.create", Arrays.asList(new PgMapOptions("{\"version\":8}", null, null)));
        assertEquals("STYLE_NOT_READY", send("map.addSource", "pts", POINTS).get(0));
        Style style = controller.style;
        assertEquals(OK, send("map.addSource", "pts", POINTS));
        // Re-adding an existing id gets no reply rather than an error.
        assertEquals(null, send("map.addSource", "pts", POINTS));
        assertEquals("UNSUPPORTED_SOURCE_TYPE", send("map.addSource", "v", Map.of("type", "video")).get(0));
        assertEquals("INVALID_ARGUMENT", send("map.addSource", "bad", image(91)).get(0));
        assertEquals(OK, send("map.addSource", "img", image(45)));
        // The options' "volatile" flag reaches the source, and the controller remembers the
        // image's coordinates under its id.
        assertTrue(style.getSource("img").isVolatile);
        assertTrue(controller.imageCoordinates.containsKey("img"));

        Coordinates corner = new Coordinates(30, 0);
        // "pts" isn't an image source, so SOURCE_NOT_FOUND. A corner at latitude 95 is out of
        // range, and three arbitrary bytes don't decode, giving INVALID_IMAGE.
        assertEquals("SOURCE_NOT_FOUND", send("map.updateImageSource", "pts", null, null, null).get(0));
        assertEquals("INVALID_ARGUMENT", send("map.updateImageSource", "img", null, null, new PgImageOptions(new Coordinates(95, 0), corner, corner, corner)).get(0));
        assertEquals("INVALID_IMAGE", send("map.updateImageSource", "img", new byte[] {1, 2, 3}, 3L, null).get(0));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 2×2 PNG, so decoding succeeds. Its byte count travels with the bytes.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(OK, send("map.updateImageSource", "img", png.toByteArray(), (long) png.size(), new PgImageOptions(corner, corner, corner, corner)));
        assertEquals("INVALID_IMAGE", send("map.addImage", "icon", new byte[] {1}, 1L, true, null).get(0));
        assertEquals(OK, send("map.addImage", "icon", png.toByteArray(), (long) png.size(), true, 2.0));
        assertEquals(320, style.images.get("icon").getDensity());
        // The flag true passed to addImage puts the icon among the style's SDF images.
        assertTrue(style.sdfImages.contains("icon"));
        ImageSource source = (ImageSource) style.getSource("img");
        // The update replaced the quad, so its top-left now carries the new corner's latitude of
        // 30.
        assertEquals(30, source.quad.topLeft.latitude, 0);
        assertTrue(source.bitmap != null);
    }

    @Test
    public void layersTheirPropertiesAndTheLight() {
        Style style = create();
        Layer circle = style.getLayer("c");
        assertTrue(circle instanceof CircleLayer);
        assertEquals(4.0, circle.properties.get("circle-radius"));
        assertEquals(JsonParser.parseString("[\"has\",\"id\"]"), circle.filter);
        assertEquals(2f, circle.minZoom, 0);
        // A layer on a source that doesn't exist answers SOURCE_NOT_FOUND. The next call shows the
        // same filter string parsing to the circle layer's filter.
        assertEquals("SOURCE_NOT_FOUND", send("map.addLineLayer", "l", "nope", null, null, null, null, null, false, Map.of()).get(0));
        assertEquals(OK, send("map.addLineLayer", "l", "pts", null, null, null, null, "[\"has\",\"id\"]", false, Map.of()));
        assertEquals(circle.filter, style.getLayer("l").filter);
        assertEquals("UNSUPPORTED_LAYER_TYPE", send("map.addColorReliefLayer", "cr", "pts", null, null, null, Map.of()).get(0));

        assertEquals(OK, send("map.addSource", "r", Map.of("type", "raster", "url", "tiles")));
        // r1 is added on top, while r0 goes below "c", so the stack reads r0, c, l, r1.
        assertEquals(OK, send("map.addRasterLayer", "r1", "r", 1.0, null));
        assertEquals(OK, send("map.addRasterLayerBelow", "r0", "r", "c", null, null));
        ArrayList<String> order = new ArrayList<>();
        style.layers.forEach(layer -> order.add(layer.id));
        assertEquals(Arrays.asList("r0", "c", "l", "r1"), order);
        // The second argument is the layer to insert below, so "bg" lands under r0 at index 0.
        assertEquals(OK, send("map.addBackgroundLayer", "bg", "r0", null, null, Map.of("background-color", "#000")));
        assertEquals("#000", style.layers.get(0).properties.get("background-color"));

        assertEquals(OK, send("map.setLayerProperties", "c", Map.of("circle-color", "#f00")));
        assertEquals("#f00", circle.properties.get("circle-color"));
        assertEquals("LAYER_NOT_FOUND", send("map.setLayerProperties", "x", Map.of()).get(0));

        // A light position needs three numbers; two answer INVALID_ARGUMENT.
        assertEquals("INVALID_ARGUMENT", send("map.setLight", Map.of("position", List.of(1, 2))).get(0));
        assertEquals(OK, send("map.setLight", Map.of("anchor", "map", "position", List.of(1.5, 90, 40), "intensity", 0.8)));
        assertEquals("map", style.light.anchor);
        assertEquals(0.8f, style.light.intensity, 0);
    }

    @Test
    public void featureStateIsSetAndRemoved() {
        Style style = create();
        Source source = style.getSource("pts");
        assertEquals(OK, send("map.setFeatureState", "pts", "f1", Map.of("hover", true, "n", 2), null));
        // NaN can't be stored as a state value, and removal without a feature id is rejected.
        assertEquals("INVALID_ARGUMENT", send("map.setFeatureState", "pts", "f1", Map.of("n", Double.NaN), null).get(0));
        assertEquals("INVALID_ARGUMENT", send("map.removeFeatureState", "pts", null, "hover", null).get(0));
        assertEquals(OK, send("map.removeFeatureState", "pts", "f1", "hover", null));
        // Removing only "hover" leaves {"n":2} as the feature's state.
        assertEquals(JsonParser.parseString("{\"n\":2}"), source.featureStates.values().iterator().next());
        // With the source detached from its style, the removal can't be applied and answers
        // FEATURE_STATE_NOT_APPLIED.
        source.style = null;
        assertEquals("FEATURE_STATE_NOT_APPLIED", send("map.removeFeatureState", "pts", "f1", null, null).get(0));
    }

    @Test
    public void cameraAndScreenLocations() {
        create();
        // Coordinates go in as a flat latitude/longitude array. The camera target comes back at
        // half the view width, expressed in logical pixels, that is device pixels divided by
        // pixelRatio.
        double[] centre = (double[]) send("map.toScreenLocations", new double[] {10, 20}).get(0);
        assertEquals(controller.y.getWidth() / 2.0 / controller.pixelRatio, centre[0], 0.01);
        // The second pair has latitude 91, so the whole call is rejected.
        assertEquals("INVALID_ARGUMENT", send("map.toScreenLocations", new double[] {10, 20, 91, 0}).get(0));

        // A duration of 0 moves at once, and -1 gets no reply.
        assertEquals(OK, send("map.moveCamera", new ZoomCameraUpdate(7), 0L));
        assertEquals(7, controller.mapView.d.d().zoom, 0);
        assertEquals(null, send("map.moveCamera", new ZoomCameraUpdate(8), -1L));
        // A null duration animates. After 299 ms there is still no reply; one more millisecond
        // completes it at 300 ms and the OK arrives.
        ArrayList<Object> animated = dart.send("map.moveCamera", Arrays.asList(new ZoomCameraUpdate(9), null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(animated.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(OK, animated.get(0));
        // Scrolling 100 pixels along x moves the target east, to a longitude past 20.
        assertEquals(OK, send("map.animateCamera", new ScrollByCameraUpdate(100, 0)));
        assertTrue(controller.mapView.d.d().target.longitude > 20);
    }

    @Test
    public void manualLocationsReachTheLocationComponent() {
        ManualLocation fix = new ManualLocation(new Coordinates(1, 2), 300.0, null, null, null, null, 5);
        // Manual fixes need a map, so the first one answers MAP_NOT_READY. The map is then created
        // with the "manual" location source.
        assertEquals("MAP_NOT_READY", send(MapPlugin.MANUAL_LOCATION, fix).get(0));
        send("map.create", new PgMapOptions("{\"version\":8}", null, "manual"));
        v_2 component = controller.locationEngine;
        assertEquals(OK, send(MapPlugin.MANUAL_LOCATION, fix));
        // The first fix is accepted but not shown: the component has no location until mode 1 is
        // set, and then it gets the 300 m fix.
        assertEquals(null, component.location);
        assertEquals(OK, send("map.setLocationMode", new LayerRef(1)));
        assertTrue(component.o);
        assertEquals(300, component.location.getAltitude(), 0);
        // While in mode 1, fixes go to the component and not to locationHolder; the 400 m fix
        // replaces the 300 m one.
        assertEquals(null, controller.locationHolder.location);
        assertEquals(OK, send(MapPlugin.MANUAL_LOCATION, new ManualLocation(new Coordinates(1, 2), 400.0, null, null, null, null, 6)));
        assertEquals(400, component.location.getAltitude(), 0);

        assertEquals(OK, send("map.setLocationMode", new LayerRef(0)));
        assertFalse(component.o);
        // After switching to mode 0, the component keeps the 400 m fix and the new 300 m fix goes
        // to locationHolder.
        assertEquals(OK, send(MapPlugin.MANUAL_LOCATION, fix));
        assertEquals(400, component.location.getAltitude(), 0);
        assertEquals(300, controller.locationHolder.location.getAltitude(), 0);

        // Recreating the map without the "manual" source makes further fixes answer
        // MANUAL_LOCATION_SOURCE_DISABLED.
        send("map.create", new PgMapOptions("{\"version\":8}", null, null));
        assertEquals("MANUAL_LOCATION_SOURCE_DISABLED", send(MapPlugin.MANUAL_LOCATION, fix).get(0));
    }

    @Test
    public void renderedAndSourceFeatureQueries() {
        create();
        PointF point = controller.mapView.c.f(new LatLng(10, 20));
        // Projection gives device pixels, but the query channels take logical pixels, so both
        // coordinates are divided by pixelRatio.
        double x = point.x / controller.pixelRatio, y = point.y / controller.pixelRatio;
        List features = (List) send("map.queryRenderedFeaturesAtPoint", x, y, List.of("c"), null).get(0);
        assertEquals(JsonParser.parseString(FEATURE), JsonParser.parseString((String) features.get(0)));
        // A box from the origin that stops one pixel short of the point on both axes misses the
        // feature; one pixel past it finds it.
        assertEquals(Collections.emptyList(), send("map.queryRenderedFeaturesInBox", 0.0, 0.0, x - 1, y - 1, List.of(), null).get(0));
        assertEquals(1, ((List) send("map.queryRenderedFeaturesInBox", 0.0, 0.0, x + 1, y + 1, List.of(), null).get(0)).size());
        assertEquals(1, ((List) send("map.querySourceFeatures", "pts", null, null).get(0)).size());
    }

    static List<String> ids(List reply) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object feature : (List) reply.get(0)) {
            ids.add(JsonParser.parseString((String) feature).getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    @Test
    public void queriesAnswerOnlyWhatTheirFilterAccepts() {
        create();
        // Two features at the same point: "a" with kind x and n 1, and "b" with kind y and no n.
        String two = "{\"type\":\"FeatureCollection\",\"features\":[" + FEATURE.replace("f1", "a").replace("\"draggable\":true", "\"kind\":\"x\",\"n\":1")
                + "," + FEATURE.replace("f1", "b").replace("\"draggable\":true", "\"kind\":\"y\"") + "]}";
        assertEquals(OK, send("map.addSource", "two", Map.of("type", "geojson", "data", two)));
        assertEquals(OK, send("map.addCircleLayer", "c2", "two", null, null, null, null, null, true, Map.of()));
        PointF point = controller.mapView.c.f(new LatLng(10, 20));
        double x = point.x / controller.pixelRatio, y = point.y / controller.pixelRatio;
        assertEquals(List.of("a"), ids(send("map.queryRenderedFeaturesAtPoint", x, y, List.of("c2"), "[\"==\",[\"get\",\"kind\"],\"x\"]")));
        // Legacy filter syntax works as well: only "a" has n and a kind other than y.
        assertEquals(List.of("a"), ids(send("map.queryRenderedFeaturesInBox", 0.0, 0.0, x + 1, y + 1, List.of(), "[\"all\",[\"has\",\"n\"],[\"!=\",\"kind\",\"y\"]]")));
        // "b" matches the first branch of "any", and "a" has a kind, so only "b" is returned.
        assertEquals(List.of("b"), ids(send("map.querySourceFeatures", "two", null, "[\"any\",[\"==\",\"kind\",\"y\"],[\"!has\",\"kind\"]]")));
        assertEquals(List.of("a", "b"), ids(send("map.querySourceFeatures", "two", null, "[\">\",[\"get\",\"n\"],0]")));
    }

    // One touch on the map's view: pointer i at (xy[2i], xy[2i+1]); the action's pointer index is 1.
    void touch(int action, float... xy) {
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < pointers.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // For ACTION_POINTER_DOWN the pointer index goes into the bits above
        // ACTION_POINTER_INDEX_SHIFT (8): 5 | 1 << 8 gives 0x105, meaning the second pointer went
        // down.
        int masked = action == MotionEvent.ACTION_POINTER_DOWN ? action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : action;
        // Event and down times are 0, and x/y precision is 1; the event goes to the render view,
        // not the map view.
        controller.renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, masked, pointers.length, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    List<FeatureDragEvent> dragEvents() {
        ArrayList<FeatureDragEvent> events = new ArrayList<>();
        for (Object[] message : dart.sentToDart) {
            // Only messages on the drag-events channel count; message[1] is the payload.
            if (MapPlugin.DRAG_EVENTS.equals(message[0])) {
                events.add((FeatureDragEvent) message[1]);
            }
        }
        return events;
    }

    @Test
    public void touchesDragAPressedFeature() {
        create();
        PointF at = controller.mapView.c.f(new LatLng(10, 20));
        // The down lands on f1. The 20-pixel move sends "start", the 60-pixel move sends "drag"
        // and the up sends "end".
        touch(MotionEvent.ACTION_DOWN, at.x, at.y);
        touch(MotionEvent.ACTION_MOVE, at.x + 20, at.y);
        touch(MotionEvent.ACTION_MOVE, at.x + 60, at.y);
        touch(MotionEvent.ACTION_UP, at.x + 60, at.y);
        List<FeatureDragEvent> events = dragEvents();
        assertEquals(Arrays.asList("start", "drag", "end"), Arrays.asList(events.get(0).eventType, events.get(1).eventType, events.get(2).eventType));
        assertEquals("f1", events.get(1).id);
        // "start" was reported at +20 and "drag" at +60, so their points differ by 40 device
        // pixels, converted to logical pixels.
        assertEquals(40 / controller.pixelRatio, events.get(1).point.x - events.get(0).point.x, 0.01);
        assertTrue(events.get(1).delta.longitude > 0);
        // The end's current coordinate is the unprojected position of the final touch.
        assertEquals(controller.mapView.c.b(new PointF(at.x + 60, at.y)).longitude, events.get(2).current.longitude, 1e-9);

        // A second finger ends the drag at once; the finger up then sends nothing more.
        touch(MotionEvent.ACTION_DOWN, at.x, at.y);
        touch(MotionEvent.ACTION_MOVE, at.x + 20, at.y);
        touch(MotionEvent.ACTION_POINTER_DOWN, at.x + 20, at.y, 0, 0);
        touch(MotionEvent.ACTION_MOVE, at.x + 40, at.y, 0, 0);
        touch(MotionEvent.ACTION_UP, at.x + 40, at.y);
        assertEquals(Arrays.asList("start", "end"), Arrays.asList(dragEvents().get(3).eventType, dragEvents().get(4).eventType));
        assertEquals(5, dragEvents().size());

        // Nothing under the finger: no events. A feature that is not draggable: only "start".
        touch(MotionEvent.ACTION_DOWN, 1, 1);
        touch(MotionEvent.ACTION_MOVE, 30, 1);
        touch(MotionEvent.ACTION_UP, 30, 1);
        assertEquals(5, dragEvents().size());
        // Flipping "true" makes the feature non-draggable, and moving it to longitude 21 keeps it
        // apart from f1.
        assertEquals(OK, send("map.addSource", "fixed", Map.of("type", "geojson", "data", FEATURE.replace("true", "false").replace("[20,10]", "[21,10]"))));
        assertEquals(OK, send("map.addCircleLayer", "cf", "fixed", null, null, null, null, null, true, Map.of()));
        PointF fixed = controller.mapView.c.f(new LatLng(10, 21));
        touch(MotionEvent.ACTION_DOWN, fixed.x, fixed.y);
        touch(MotionEvent.ACTION_MOVE, fixed.x + 20, fixed.y);
        touch(MotionEvent.ACTION_UP, fixed.x + 20, fixed.y);
        assertEquals(6, dragEvents().size());
        assertEquals("start", dragEvents().get(5).eventType);
        assertEquals(null, dragEvents().get(5).id);
    }

    @Test
    public void aNewerSnapshotCancelsTheOlder() {
        create();
        // Two snapshots are requested before either runs. The older one is cancelled with
        // SNAPSHOT_ERROR, the newer one returns PNG bytes (byte 1 of the PNG signature is 'P'),
        // and the snapshotter is then released.
        ArrayList<Object> first = dart.send("map.takeSnapshot", null);
        ArrayList<Object> second = dart.send("map.takeSnapshot", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SNAPSHOT_ERROR", ((List) first.get(0)).get(0));
        byte[] png = (byte[]) ((List) second.get(0)).get(0);
        assertEquals('P', png[1]);
        assertTrue(controller.snapshotter == null);
    }

    @Test
    public void queuedRepliesAreAnsweredTogether() {
        create();
        // Both requests wait on one operation and receive the same error message, and the pending
        // queue is emptied once they are answered.
        ArrayList<Object> first = dart.send("map.MapApiTask14", null);
        ArrayList<Object> second = dart.send("map.MapApiTask14", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UNSUPPORTED_OPERATION", ((List) first.get(0)).get(0));
        assertEquals(((List) first.get(0)).get(1), ((List) second.get(0)).get(1));
        assertTrue(plugin.host.pendingReplies.isEmpty());
    }

    @Test
    public void housekeepingDeletesFilesAndOperationsInvalidateTheRenderView() throws Exception {
        File file = File.createTempFile("tiles", ".db");
        // Task 7 with a path deletes that file.
        new RunnableTask(7, file.getPath()).run();
        assertFalse(file.exists());
        create();
        // The flag is cleared after setup, so only the property change can set it again.
        shadowOf(controller.renderView).clearWasInvalidated();
        send("map.setLayerProperties", "c", Map.of("circle-color", "#f00"));
        assertTrue(shadowOf(controller.renderView).wasInvalidated());
    }
}
