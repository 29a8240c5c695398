package app.bridge;

// A camera update from Dart under another name (see j3_2).
public abstract class CameraUpdate extends j3_2 {
}
