// Stand-in for the recorder library's main-thread helper: runs a function on the main looper.
package l6;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static final Handler main = new Handler(Looper.getMainLooper());

    public static void a(f8.a_2 function) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function.b();
        } else {
            main.post(function::b);
        }
    }
}
