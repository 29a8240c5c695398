/*
 * An immutable value for one feature drag: an id, a screen point, three drag points (origin,
 * current and delta) and an event type string. Equality, hashing and the string form all cover the
 * same six fields in the same order, so two events built from equal values compare and hash alike.
 */
package app.bridge;

import util.DoubleUtil;

public final class FeatureDragEvent {
    public final Object id;
    public final ScreenPoint point;
    public final DragPoint origin;
    public final DragPoint current;
    public final DragPoint delta;
    public final String eventType;

    public FeatureDragEvent(Object id, ScreenPoint point, DragPoint origin,
            DragPoint current, DragPoint delta, String eventType) {
        this.id = id;
        this.point = point;
        this.origin = origin;
        this.current = current;
        this.delta = delta;
        this.eventType = eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class, so no instance of another type ever matches; the null test
        // comes first so getClass is never called on null.
        if (obj == null || !obj.getClass().equals(FeatureDragEvent.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        FeatureDragEvent other = (FeatureDragEvent) obj;
        return DoubleUtil.areEqual(this.id, other.id) &&
                DoubleUtil.areEqual(this.point, other.point) &&
                DoubleUtil.areEqual(this.origin, other.origin) &&
                DoubleUtil.areEqual(this.current, other.current) &&
                DoubleUtil.areEqual(this.delta, other.delta) &&
                DoubleUtil.areEqual(this.eventType, other.eventType);
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 plus the id's hash, then for point, origin, current,
        // delta and eventType in turn multiplies the running value by 31 and adds that field's
        // hash; int overflow simply wraps.
        int hash = DoubleUtil.hashOf(this.id) + (FeatureDragEvent.class.hashCode() * 31);
        return DoubleUtil.hashOf(this.eventType) +
                ((DoubleUtil.hashOf(this.delta) +
                        ((DoubleUtil.hashOf(this.current) +
                                ((DoubleUtil.hashOf(this.origin) +
                                        ((DoubleUtil.hashOf(this.point) + (hash * 31)) * 31)) * 31)) * 31))
                                * 31);
    }

    @Override
    public final String toString() {
        return "PgFeatureDrag(id=" + this.id + ", point=" + this.point
                + ", origin=" + this.origin + ", current=" + this.current
                + ", delta=" + this.delta + ", eventType=" + this.eventType + ")";
    }
}
