// Stand-in for the Flutter engine's activity binding: l is the activity, n the plugins' listeners
// for permission results.
package n;

import android.app.Activity;

import java.util.HashSet;

public final class q2_2 implements f7.b_2 {
    public final Activity l;
    public final HashSet n = new HashSet<>();

    public q2_2(Activity activity) {
        this.l = activity;
    }
}
