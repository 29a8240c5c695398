// Stand-in for the media library's AudioSink.AudioTrackConfig.
package playback;

public class TrackConfig extends app.session.FrameData {
}
