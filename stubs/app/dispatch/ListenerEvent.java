package app.dispatch;

// Stand-in for the media library's listener event: invoke() acts on one listener.
public interface ListenerEvent {
    void invoke(Object target);
}
