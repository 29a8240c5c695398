package app.bridge;

// A camera update from Dart under its Pigeon name (see j3_2).
public abstract class PgCameraUpdate extends CameraUpdate {
}
