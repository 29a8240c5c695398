package app.player;

// Stand-in for the media library's player state event payload.
public final class StateInfo {
}
