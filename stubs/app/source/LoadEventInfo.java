// Stand-in for the media library's LoadEventInfo.
package app.source;

public final class LoadEventInfo {
}
