// Stand-in name for the recorder library's audio recorder (see i6.f_2).
package app.record.recorder;

import android.content.Context;
import android.os.Handler;

import app.bridge.handlers.RecorderSession;

public class RecordController extends i6.f_2 {
    public RecordController(RecorderSession session, Context context, Handler handler) {
        super(session, context, handler);
    }
}
