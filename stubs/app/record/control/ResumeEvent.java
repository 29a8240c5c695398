// Stand-in for the recorder library's resume action (audio focus regained).
package app.record.control;

public final class ResumeEvent implements RecordAction {
    public static final ResumeEvent INSTANCE = new ResumeEvent();
}
