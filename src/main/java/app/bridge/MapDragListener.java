/*
 * Turns a one-finger drag that begins on a pressed feature into "start", "drag" and "end" events
 * sent through the shared MapController. The drag state lives on the controller: onDragStart
 * consumes pressedFeature and, only for a feature whose "draggable" property is true, sets
 * draggedFeature, lastDragLatLng and dragOrigin. onDrag and onDragEnd act only while
 * draggedFeature is set, and both clear those three fields when the drag finishes.
 */
package app.bridge;

import android.graphics.PointF;

import ba.GestureEvent;
import ba.GestureListener;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Feature;

public final class MapDragListener implements GestureListener {
    public final MapController map;

    public MapDragListener(MapController map) {
        this.map = map;
    }

    @Override
    public boolean onDragStart(GestureEvent gestureEvent) {
        // Only a single-pointer gesture that began on a pressed feature is handled; anything else
        // returns false.
        if (map.pressedFeature == null || gestureEvent.pointers.size() != 1) {
            return false;
        }
        PointF point = gestureEvent.focalPoint;
        Feature feature = map.pressedFeature;
        LatLng latLng = map.mapInstance.c.b(point);
        boolean draggable = false;
        // A missing or null "draggable" property leaves the feature not draggable.
        if (feature.hasNonNullValueForProperty("draggable")) {
            draggable = feature.getBooleanProperty("draggable").booleanValue();
        }
        if (draggable) {
            map.draggedFeature = feature;
            map.lastDragLatLng = latLng;
            map.dragOrigin = latLng;
        }
        // Clearing pressedFeature stops the same press from starting a second drag; "start" is
        // sent even when the feature is not draggable.
        map.pressedFeature = null;
        map.dragStarted = true;
        map.sendDragEvent(point, map.mapInstance.c.b(point), "start");
        return true;
    }

    @Override
    public boolean onDrag(GestureEvent gestureEvent, float deltaX, float deltaY) {
        // With no dragged feature the event is consumed and nothing is sent.
        if (map.draggedFeature == null) {
            return true;
        }
        // A second finger ends the drag at lastDragLatLng and clears the state, so the later
        // onDragEnd sends nothing.
        if (gestureEvent.pointers.size() > 1) {
            map.sendDragEvent(map.mapInstance.c.f(map.lastDragLatLng), map.lastDragLatLng, "end");
            map.draggedFeature = null;
            map.dragOrigin = null;
            map.lastDragLatLng = null;
            return true;
        }
        PointF point = gestureEvent.focalPoint;
        map.sendDragEvent(point, map.mapInstance.c.b(point), "drag");
        return false;
    }

    @Override
    public void onDragEnd(GestureEvent gestureEvent) {
        if (map.draggedFeature == null) {
            return;
        }
        PointF point = gestureEvent.focalPoint;
        map.sendDragEvent(point, map.mapInstance.c.b(point), "end");
        map.draggedFeature = null;
        map.dragOrigin = null;
        map.lastDragLatLng = null;
    }
}
