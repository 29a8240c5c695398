package app.geo;

// Geolocator's position requester: a restart takes the given settings and counts the start.
public final class LocationRequester {
    public Object settings;
    public int starts;

    public void start(Object settings) {
        this.settings = settings;
        starts++;
    }
}
