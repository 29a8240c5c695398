// Stand-in for the recorder library's engine event: kind 1 config adopted (value: the config),
// 2 recorded bytes, 3 input device removed, 4 failure (value: the Throwable).
package app.record.engine;

public final class CaptureEvent {
    public final int kind;
    public final Object value;

    public CaptureEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
