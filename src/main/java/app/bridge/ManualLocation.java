/*
 * Holds one location fix from Dart for a map with a manual location source; position is required,
 * and altitude, bearing, speed, accuracy and vertical accuracy are boxed so each may be null when
 * Dart omits it.
 */
package app.bridge;

// A location fix Dart gives the map; the optional values may be null.
public final class ManualLocation {
    public final Coordinates position;
    public final Double altitude;
    public final Double bearing;
    public final Double speed;
    public final Double accuracy;
    public final Double verticalAccuracy;
    public final long time;

    public ManualLocation(Coordinates position, Double altitude, Double bearing, Double speed, Double accuracy, Double verticalAccuracy, long time) {
        this.position = position;
        this.altitude = altitude;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.time = time;
    }
}
