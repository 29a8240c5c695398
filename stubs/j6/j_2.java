// Stand-in for the recorder library's "input device removed" event.
package j6;

import app.record.engine.CaptureEvent;

public final class j_2 {
    public static final CaptureEvent a = new CaptureEvent(3, null);
}
