// Stand-in for the recorder library's interruption action (PauseEvent, ResumeEvent).
package app.record.control;

public interface RecordAction {
}
