// Stand-in for the media library's player state event payload.
package app.player;

public final class StateInfo {
}
