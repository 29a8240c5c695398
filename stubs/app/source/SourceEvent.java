package app.source;

// Stand-in for a media library media source event.
public final class SourceEvent {
}
