package app.geo;

import app.bridge.Coordinates;

// A latitude, longitude pair as a point, unchecked (see MapController.checkBounds).
public final class Geo {
    public static Coordinates toPoint(double latitude, double longitude) {
        return new Coordinates(latitude, longitude);
    }
}
