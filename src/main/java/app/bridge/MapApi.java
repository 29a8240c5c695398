package app.bridge;

// The map plugin's host as the message handlers see it (MapApiImpl is the one implementation).
public interface MapApi {
}
