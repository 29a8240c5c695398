package app.media.stream;

import app.channel.ChannelHolder;

// Stand-in for the media library's playlist task bound to its tracker (host).
public final class StreamTask {
    public final ChannelHolder host;

    public StreamTask(ChannelHolder host) {
        this.host = host;
    }
}
