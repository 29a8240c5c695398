// Stand-in for the media library's Timeline with one period (uid); empty without a uid.
package app.timeline;

public class Timeline {
    public final Object uid;
    public final long positionInPeriod;

    public Timeline(Object uid, long positionInPeriod) {
        this.uid = uid;
        this.positionInPeriod = positionInPeriod;
    }

    public boolean isEmpty() {
        return uid == null;
    }

    public void getPeriod(Object uid, PeriodInfo period) {
        period.positionInPeriod = positionInPeriod;
    }
}
