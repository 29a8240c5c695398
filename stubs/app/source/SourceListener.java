package app.source;

// Stand-in for the media library's MediaSourceEventListener.
public interface SourceListener {
    void onEvent(Object first, Object second, SourceEvent event);
}
