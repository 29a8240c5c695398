// Stand-in for the recorder library's pause action (audio focus lost).
package app.record.control;

public final class PauseEvent implements RecordAction {
    public static final PauseEvent INSTANCE = new PauseEvent();
}
