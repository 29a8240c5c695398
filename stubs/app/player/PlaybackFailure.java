// Stand-in for the media library's PlaybackException.
package app.player;

public class PlaybackFailure extends Exception {
}
