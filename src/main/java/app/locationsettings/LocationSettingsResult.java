package app.locationsettings;

// Play services' location settings response; its result carries the states, which may be missing.
public final class LocationSettingsResult {
    public final Response response;

    public LocationSettingsResult(LocationStates states) {
        this.response = new Response(states);
    }

    public static final class Response {
        public final LocationStates states;

        Response(LocationStates states) {
            this.states = states;
        }
    }
}
