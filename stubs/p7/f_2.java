// Stand-in for the shared preferences plugin: m is the context it was attached with, or null.
package p7;

import android.content.Context;

public final class f_2 {
    public Context m;
}
