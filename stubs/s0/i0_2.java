// Stand-in for androidx's FragmentManager: A runs the queued transactions, true when any ran.
package s0;

import java.util.ArrayList;

public class i0_2 {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public boolean A(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }
}
