package app.record.control;

// Stand-in for the recorder library's interruption action (PauseEvent, ResumeEvent).
public interface RecordAction {
}
