// Stand-in for the media library's AnalyticsListener.EventTime.
package app.analytics;

public final class AnalyticsTime {
}
