package app.bridge;

// The corners of an image source under their Pigeon name (see QuadCoordinates).
public final class PgImageOptions extends QuadCoordinates {
    public PgImageOptions(Coordinates topLeft, Coordinates topRight, Coordinates bottomRight, Coordinates bottomLeft) {
        super(topLeft, topRight, bottomRight, bottomLeft);
    }
}
