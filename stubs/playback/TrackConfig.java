package playback;

// Stand-in for the media library's AudioSink.AudioTrackConfig.
public class TrackConfig extends app.session.FrameData {
}
