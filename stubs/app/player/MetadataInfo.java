// Stand-in for the media library's MediaMetadata.
package app.player;

public final class MetadataInfo {
}
