// Stand-in for the media player's control view: I its player (null when none), N its handler,
// q the play state it shows; j refreshes that state from the player.
package p6;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final Handler N = new Handler(Looper.getMainLooper());
    public app.offline.e0_2 I;
    public boolean q;

    public void j() {
        q = I.e();
    }
}
