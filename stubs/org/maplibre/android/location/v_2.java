// Stand-in for MapLibre's LocationComponent: n is activated, o enabled; c() checks activation.
package org.maplibre.android.location;

public final class v_2 {
    public boolean n;
    public boolean o;

    public void c() {
        if (!n) {
            throw new IllegalStateException("The LocationComponent has to be activated before any other methods are invoked.");
        }
    }

    // The last location pushed to the component.
    public android.location.Location location;

    public void forceLocationUpdate(android.location.Location location) {
        this.location = location;
    }
}
