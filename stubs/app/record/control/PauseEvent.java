package app.record.control;

// Stand-in for the recorder library's pause action (audio focus lost).
public final class PauseEvent implements RecordAction {
    public static final PauseEvent INSTANCE = new PauseEvent();
}
