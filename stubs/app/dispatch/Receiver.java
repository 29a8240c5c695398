// Stand-in for the media library's ListenerSet.Event: something done to one listener.
package app.dispatch;

public interface Receiver {
    void receive(Object listener);
}
