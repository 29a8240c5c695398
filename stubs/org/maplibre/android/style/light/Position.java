// Stand-in for MapLibre's light Position (radial, azimuthal, polar).
package org.maplibre.android.style.light;

public final class Position {
    public final float radialCoordinate, azimuthalAngle, polarAngle;

    public Position(float radialCoordinate, float azimuthalAngle, float polarAngle) {
        this.radialCoordinate = radialCoordinate;
        this.azimuthalAngle = azimuthalAngle;
        this.polarAngle = polarAngle;
    }
}
