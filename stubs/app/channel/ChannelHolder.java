package app.channel;

// Stand-in for a media library listener bound to its host (a renderer or playlist tracker).
public class ChannelHolder {
    public Object host;
}
