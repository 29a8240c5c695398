// Stand-in for the recorder library's recording state: engine a, its config, status d and the
// highest amplitude seen, e.
package i6;

import app.record.engine.CaptureEngine;

public final class e_2 {
    public final CaptureEngine a;
    public final h6.d_2 config;
    public volatile h6.e_2 d;
    public double e = -160.0;

    public e_2(CaptureEngine engine, h6.d_2 config) {
        this.a = engine;
        this.config = config;
    }
}
