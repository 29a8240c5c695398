// Stand-in for a media library event source: the two values passed along with its events.
package app.events;

public final class EventSource {
    public final Object first;
    public final Object second;

    public EventSource(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
