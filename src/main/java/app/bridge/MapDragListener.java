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
        MapController mapController = this.map;
        // A drag starts only on a previously pressed feature with exactly one pointer. Otherwise
        // false is returned and no event is sent.
        if (mapController.pressedFeature == null || gestureEvent.pointers.size() != 1) {
            return false;
        }
        PointF point = gestureEvent.focalPoint;
        Feature feature = mapController.pressedFeature;
        LatLng latLng = mapController.mapInstance.c.b(point);
        boolean draggable = false;
        // Only a non-null true "draggable" property makes the feature dragged. A missing or null
        // property counts as false.
        if (feature.hasNonNullValueForProperty("draggable")) {
            draggable = feature.getBooleanProperty("draggable").booleanValue();
        }
        if (draggable) {
            mapController.draggedFeature = feature;
            mapController.lastDragLatLng = latLng;
            mapController.dragOrigin = latLng;
        }
        // The pressed feature is consumed and "start" is sent even when the feature is not
        // draggable.
        mapController.pressedFeature = null;
        mapController.dragStarted = true;
        mapController.sendDragEvent(point, mapController.mapInstance.c.b(point), "start");
        return true;
    }

    @Override
    public boolean onDrag(GestureEvent gestureEvent, float deltaX, float deltaY) {
        MapController mapController = this.map;
        if (mapController.draggedFeature == null) {
            return true;
        }
        // A second pointer ends the drag early. "end" is sent at lastDragLatLng projected back to
        // the screen, and all drag state is cleared.
        if (gestureEvent.pointers.size() > 1) {
            mapController.sendDragEvent(mapController.mapInstance.c.f(mapController.lastDragLatLng), mapController.lastDragLatLng, "end");
            mapController.draggedFeature = null;
            mapController.dragOrigin = null;
            mapController.lastDragLatLng = null;
            return true;
        }
        PointF point = gestureEvent.focalPoint;
        mapController.sendDragEvent(point, mapController.mapInstance.c.b(point), "drag");
        return false;
    }

    @Override
    public void onDragEnd(GestureEvent gestureEvent) {
        MapController mapController = this.map;
        // Nothing happens unless a feature is being dragged, so an early end in onDrag is never
        // reported twice.
        if (mapController.draggedFeature == null) {
            return;
        }
        PointF point = gestureEvent.focalPoint;
        mapController.sendDragEvent(point, mapController.mapInstance.c.b(point), "end");
        mapController.draggedFeature = null;
        mapController.dragOrigin = null;
        mapController.lastDragLatLng = null;
    }
}
