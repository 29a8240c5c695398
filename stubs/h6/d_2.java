// Stand-in for the recorder library's record config, read from a start call's arguments: a output
// path (null when streaming), c bit rate, d sample rate, e channels, f input device, g the id of
// the input device asked for (-1: the default), s the call's arguments (sent back with
// onConfigChanged).
package h6;

import android.media.AudioDeviceInfo;

import app.methodcall.MethodReply;
import app.record.config.PauseMode;
import app.record.config.RecordConfig;

import java.util.HashMap;
import java.util.Map;

public final class d_2 extends RecordConfig {
    public final String a;
    public final int c;
    public final int d;
    public final int e;
    public AudioDeviceInfo f;
    public final int g;
    public final Map s;

    public d_2(MethodReply call, String path) {
        a = path;
        c = number(call, "bitRate", 128000);
        d = number(call, "sampleRate", 44100);
        e = number(call, "numChannels", 2);
        Object device = call.argument("device");
        g = device instanceof Map ? Integer.parseInt(String.valueOf(((Map) device).get("id"))) : -1;
        s = call.handler instanceof Map ? (Map) call.handler : new HashMap();
        useContextEngine = Boolean.TRUE.equals(call.argument("useContextEngine"));
        Object mode = call.argument("pauseMode");
        pauseMode = "pause".equals(mode) ? PauseMode.PAUSE : "pauseResume".equals(mode) ? PauseMode.PAUSE_RESUME : PauseMode.NONE;
    }

    private static int number(MethodReply call, String key, int fallback) {
        Object value = call.argument(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
