package app.dispatch;

// Stand-in for the media library's ListenerSet.Event: something done to one listener.
public interface Receiver {
    void receive(Object listener);
}
