// Stand-in for MapLibre's LatLngBounds (north, east, south, west edges).
package org.maplibre.android.geometry;

public final class LatLngBounds {
    public final double latitudeNorth, longitudeEast, latitudeSouth, longitudeWest;

    /**
     * Any values are kept as given, with no range or north-above-south check like the one
     * MapLibre's LatLngBounds.from makes.
     */
    public LatLngBounds(double latitudeNorth, double longitudeEast, double latitudeSouth, double longitudeWest) {
        this.latitudeNorth = latitudeNorth;
        this.longitudeEast = longitudeEast;
        this.latitudeSouth = latitudeSouth;
        this.longitudeWest = longitudeWest;
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }
}
