package app.bridge;

// The four corners of an image source, clockwise from the top left.
public class QuadCoordinates {
    public final Coordinates topLeft;
    public final Coordinates topRight;
    public final Coordinates bottomRight;
    public final Coordinates bottomLeft;

    public QuadCoordinates(Coordinates topLeft, Coordinates topRight, Coordinates bottomRight, Coordinates bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
