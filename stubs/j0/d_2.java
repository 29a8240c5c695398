// Stand-in for androidx's ListViewAutoScrollHelper: n the list it watches, B the list it scrolls,
// l its scroller; z while animating, x before the first frame, y while a touch must be cancelled;
// e tells whether the list can still scroll.
package j0;

import android.widget.ListView;

public abstract class d_2 {
    public final n.a1_2 n;
    public final ListView B;
    public final a_2 l;
    public boolean x;
    public boolean y;
    public boolean z;

    public d_2(n.a1_2 list, ListView target, a_2 scroller) {
        this.n = list;
        this.B = target;
        this.l = scroller;
    }

    public abstract boolean e();
}
