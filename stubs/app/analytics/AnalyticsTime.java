package app.analytics;

// Stand-in for the media library's AnalyticsListener.EventTime.
public final class AnalyticsTime {
}
