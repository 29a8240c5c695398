package app.player;

// Stand-in for the media library's PlaybackException.
public class PlaybackFailure extends Exception {
}
