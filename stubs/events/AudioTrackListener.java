// Stand-in for the media library's AudioSink.Listener bound to its renderer.
package events;

public class AudioTrackListener extends app.channel.ChannelHolder {
}
