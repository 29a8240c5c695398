// Stand-in for a media library listener bound to its host (a renderer or playlist tracker).
package app.channel;

public class ChannelHolder {
    public Object host;
}
