// Stand-in for MapLibre gestures' move listener.
package ba;

public interface GestureListener {
    boolean onDragStart(GestureEvent event);

    boolean onDrag(GestureEvent event, float deltaX, float deltaY);

    void onDragEnd(GestureEvent event);
}
