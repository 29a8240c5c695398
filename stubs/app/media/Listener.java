package app.media;

// Stand-in for a media library listener type passed to HandlerThreadFactory.
public interface Listener {
}
