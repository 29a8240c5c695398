package app.bridge;

// A camera update from Dart (PgCameraUpdate), under its short name: the root of the update kinds.
public abstract class j3_2 {
}
