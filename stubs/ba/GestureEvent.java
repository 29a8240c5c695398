// Stand-in for MapLibre gestures' move detector as a listener sees it: the pointers down and their focal point.
package ba;

import android.graphics.PointF;

import java.util.List;

public final class GestureEvent {
    public final List pointers;
    public final PointF focalPoint;

    public GestureEvent(List pointers, PointF focalPoint) {
        this.pointers = pointers;
        this.focalPoint = focalPoint;
    }
}
