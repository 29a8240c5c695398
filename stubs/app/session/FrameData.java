package app.session;

// Stand-in for the media library's audio track configuration as an event payload.
public class FrameData {
}
