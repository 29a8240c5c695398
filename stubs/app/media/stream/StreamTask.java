// Stand-in for the media library's playlist task bound to its tracker (host).
package app.media.stream;

import app.channel.ChannelHolder;

public final class StreamTask {
    public final ChannelHolder host;

    public StreamTask(ChannelHolder host) {
        this.host = host;
    }
}
