// Stand-in for appcompat's ActionMenuView: E is its presenter, null until one is set.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public n.k_2 E;

    public ActionMenuView(Context context) {
        super(context);
    }
}
