package app.source;

// Stand-in for the media library's LoadEventInfo.
public final class LoadEventInfo {
}
