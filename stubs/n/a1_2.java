// Stand-in for appcompat's DropDownListView: x is its pending selector-state runnable.
package n;

import android.content.Context;
import android.widget.ListView;

public class a1_2 extends ListView {
    public Runnable x;

    public a1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
