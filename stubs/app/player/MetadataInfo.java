package app.player;

// Stand-in for the media library's MediaMetadata.
public final class MetadataInfo {
}
