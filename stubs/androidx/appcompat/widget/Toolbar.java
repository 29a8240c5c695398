// Stand-in for appcompat's Toolbar: l is its menu view, null until the menu is made.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView l;

    public Toolbar(Context context) {
        super(context);
    }
}
