package app.bridge;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngQuad;

// Corners of an image source from Dart, as a list to check and as the map's quad.
public final class Converters {
    public static Coordinates[] corners(QuadCoordinates quad) {
        return new Coordinates[] {quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft};
    }

    public static LatLngQuad toLatLngQuad(QuadCoordinates quad) {
        return new LatLngQuad(latLng(quad.topLeft), latLng(quad.topRight), latLng(quad.bottomRight), latLng(quad.bottomLeft));
    }

    static LatLng latLng(Coordinates point) {
        return new LatLng(point.latitude, point.longitude);
    }
}
