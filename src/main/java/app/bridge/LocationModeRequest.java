package app.bridge;

// The location mode Dart asks for: 0 shows no location, any other value shows it.
public class LocationModeRequest {
    public final int mode;

    public LocationModeRequest(int mode) {
        this.mode = mode;
    }
}
