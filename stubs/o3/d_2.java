// Stand-in for a saved-state owner with its own lifecycle.
package o3;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;

public final class d_2 implements t_2 {
    public final o_2 lifecycle = new o_2();

    @Override
    public o_2 g() {
        return lifecycle;
    }
}
