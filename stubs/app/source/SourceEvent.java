// Stand-in for a media library media source event.
package app.source;

public final class SourceEvent {
}
