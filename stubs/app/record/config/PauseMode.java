// Stand-in for the recorder library's interruption mode: what an audio focus loss and gain do.
package app.record.config;

public enum PauseMode {
    NONE,
    PAUSE,
    PAUSE_RESUME
}
