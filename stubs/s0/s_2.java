// Stand-in for androidx's Fragment: T is its view, null until made; e runs once the view exists.
package s0;

import android.view.View;

public abstract class s_2 {
    public View T;

    public abstract void e();
}
