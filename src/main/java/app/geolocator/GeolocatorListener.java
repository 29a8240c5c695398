package app.geolocator;

import android.location.Location;

// Receives the geolocator's positions and its numbered errors.
public interface GeolocatorListener {
    void onPositionChanged(Location location);

    void onError(int code);
}
