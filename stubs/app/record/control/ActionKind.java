// Stand-in for the recorder library's kinds of interruption action.
package app.record.control;

public enum ActionKind {
    Pause,
    Resume
}
