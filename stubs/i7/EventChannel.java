// Stand-in for Flutter's EventChannel: registers a stream handler under a channel name.
package i7;

public final class EventChannel {
    public final f_2 messenger;
    public final String name;

    public EventChannel(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setHandler(name, handler);
    }
}
