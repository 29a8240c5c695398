// Stand-in for the media library's listener event: invoke() acts on one listener.
package app.dispatch;

public interface ListenerEvent {
    void invoke(Object target);
}
