package app.location;

import android.location.Location;

// The manual location fix kept until the map's location component can take it.
public final class LocationHolder {
    public Location location;
}
