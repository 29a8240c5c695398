// Stand-in for the media library's audio track configuration as an event payload.
package app.session;

public class FrameData {
}
