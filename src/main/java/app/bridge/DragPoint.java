package app.bridge;

// A latitude, longitude pair of a feature drag event.
public final class DragPoint {
    public final double latitude;
    public final double longitude;

    public DragPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
