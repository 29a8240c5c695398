package app.player;

// Stand-in for the media library's AudioAttributes.
public final class AttributesInfo {
}
