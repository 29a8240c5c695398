package app.geo;

// Geolocator's position requester: a restart takes the given settings.
public final class LocationRequester {
    public Object settings;

    public void start(Object settings) {
        this.settings = settings;
    }
}
