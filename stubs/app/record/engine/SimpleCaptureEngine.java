// Stand-in name for the recorder library's AudioRecord engine (see j6.o_2).
package app.record.engine;

import android.os.Handler;

import app.bridge.handlers.CaptureEventHandler;
import app.bridge.handlers.ContextCallback;
import app.bridge.handlers.RecordCallback;
import app.record.config.RecordConfig;

public final class SimpleCaptureEngine extends j6.o_2 {
    public SimpleCaptureEngine(RecordConfig config, CaptureEventHandler events, RecordCallback focus, Handler handler, ContextCallback audio) {
        super(config, events, focus, handler, audio);
    }
}
