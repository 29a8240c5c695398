package app.bridge;

import u9.DoubleUtil;

/**
 * A camera update that scrolls by a dx, dy offset, compared by value so equal offsets are equal
 * updates.
 */
public final class ScrollByCameraUpdate extends PgCameraUpdate {
    public final double dx;
    public final double dy;

    public ScrollByCameraUpdate(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        // The classes must match exactly, so another PgCameraUpdate subtype with the same offsets
        // is never equal.
        if (other != null && other.getClass().equals(ScrollByCameraUpdate.class)) {
            if (this == other) {
                return true;
            }
            ScrollByCameraUpdate update = (ScrollByCameraUpdate) other;
            return DoubleUtil.equal(this.dx, update.dx) && DoubleUtil.equal(this.dy, update.dy);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equivalent to (classHash * 31 + hash(dx)) * 31 + hash(dy), following the same scheme as
        // ScreenPoint.
        return DoubleUtil.hash(this.dy) + ((DoubleUtil.hash(this.dx) + (ScrollByCameraUpdate.class.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PgCameraUpdateScrollBy(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
