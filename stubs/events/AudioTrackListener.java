package events;

// Stand-in for the media library's AudioSink.Listener bound to its renderer.
public class AudioTrackListener extends app.channel.ChannelHolder {
}
