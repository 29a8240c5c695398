// Stand-in for Play Core's service connection: requests are posted to its handler.
package g5;

import android.os.Handler;

public final class n_2 {
    public final Handler handler;

    public n_2(Handler handler) {
        this.handler = handler;
    }

    public Handler a() {
        return handler;
    }
}
