// Stand-in name for the recorder library's MediaRecorder engine (see j6.l_2).
package app.record.engine;

import android.content.Context;
import android.os.Handler;

import app.bridge.handlers.CaptureEventHandler;
import app.bridge.handlers.ContextCallback;
import app.bridge.handlers.RecordCallback;
import app.record.config.RecordConfig;

public final class ContextCaptureEngine extends j6.l_2 {
    public ContextCaptureEngine(Context context, RecordConfig config, CaptureEventHandler events, RecordCallback focus, Handler handler, ContextCallback audio) {
        super(context, config, events, focus, handler, audio);
    }
}
