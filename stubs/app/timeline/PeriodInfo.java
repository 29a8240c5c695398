package app.timeline;

// Stand-in for the media library's Timeline.Period, filled in place by Timeline.getPeriod.
public final class PeriodInfo {
    public long positionInPeriod;
}
