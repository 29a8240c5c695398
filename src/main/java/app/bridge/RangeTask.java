package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class RangeTask extends UnsupportedTask {
    public RangeTask(MapApiImpl host, double southWestLat, double southWestLng, double northEastLat, double northEastLng, long value) {
    }
}
