// Stand-in for the media library's MediaSourceEventListener.
package app.source;

public interface SourceListener {
    void onEvent(Object first, Object second, SourceEvent event);
}
