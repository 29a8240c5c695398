// Stand-in for the media library's analytics event chosen by kind.
package app.events;

public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
