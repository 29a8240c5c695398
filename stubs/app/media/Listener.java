// Stand-in for a media library listener type passed to HandlerThreadFactory.
package app.media;

public interface Listener {
}
