// Stand-in for the media library's Timeline.Period, filled in place by Timeline.getPeriod.
package app.timeline;

public final class PeriodInfo {
    public long positionInPeriod;
}
