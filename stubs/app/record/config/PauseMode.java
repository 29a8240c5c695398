package app.record.config;

// Stand-in for the recorder library's interruption mode: what an audio focus loss and gain do.
public enum PauseMode {
    NONE,
    PAUSE,
    PAUSE_RESUME
}
