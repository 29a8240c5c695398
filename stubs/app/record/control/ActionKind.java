package app.record.control;

// Stand-in for the recorder library's kinds of interruption action.
public enum ActionKind {
    Pause,
    Resume
}
