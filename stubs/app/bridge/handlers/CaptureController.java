// Stand-in name for the recorder library's audio recorder (see i6.f_2); the one made.
package app.bridge.handlers;

import android.content.Context;
import android.os.Handler;

import app.record.recorder.RecordController;

public final class CaptureController extends RecordController {
    public CaptureController(RecorderSession session, Context context, Handler handler) {
        super(session, context, handler);
    }
}
