/*
 * A camera update carrying one zoom value. Equality requires the exact class and
 * DeepEquality.doubleEquals on zoom, and hashCode adds doubleHash of zoom to 31 times the class
 * hash. toString prints it as PgCameraUpdateZoomTo.
 */
package app.bridge;

import util.DeepEquality;

public final class ZoomCameraUpdate extends PgCameraUpdate {

    public final double zoom;

    public ZoomCameraUpdate(double zoom) {
        this.zoom = zoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(ZoomCameraUpdate.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ZoomCameraUpdate other = (ZoomCameraUpdate) obj;
        return DeepEquality.doubleEquals(this.zoom, other.zoom);
    }

    @Override
    public final int hashCode() {
        return DeepEquality.doubleHash(this.zoom) + (ZoomCameraUpdate.class.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PgCameraUpdateZoomTo(zoom=" + this.zoom + ")";
    }
}
