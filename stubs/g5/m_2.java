// Stand-in for Play Core's logger: formats and logs under its tag.
package g5;

import android.util.Log;

import java.util.Locale;

public final class m_2 {
    public final String tag;

    public m_2(String tag) {
        this.tag = tag;
    }

    public void g(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }
}
