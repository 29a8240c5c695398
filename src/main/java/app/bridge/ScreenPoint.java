package app.bridge;

import u9.DoubleUtil;

/**
 * Immutable pair of double screen coordinates compared by value.
 */
public final class ScreenPoint {
    public final double x;
    public final double y;

    public ScreenPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        // The classes must match exactly, so an instance of a subclass never equals a ScreenPoint.
        if (other != null && other.getClass().equals(ScreenPoint.class)) {
            if (this == other) {
                return true;
            }
            ScreenPoint point = (ScreenPoint) other;
            return DoubleUtil.equal(this.x, point.x) && DoubleUtil.equal(this.y, point.y);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equivalent to (classHash * 31 + hash(x)) * 31 + hash(y), so swapping x and y normally
        // changes the hash.
        return DoubleUtil.hash(this.y) + ((DoubleUtil.hash(this.x) + (ScreenPoint.class.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PgScreenPoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
