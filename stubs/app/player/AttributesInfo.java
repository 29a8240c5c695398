// Stand-in for the media library's AudioAttributes.
package app.player;

public final class AttributesInfo {
}
