// Stand-in for the media library's DataSpec: the uri a data source opens.
package e1;

import android.net.Uri;

public final class k_2 {
    public final Uri a;

    public k_2(Uri uri) {
        this.a = uri;
    }
}
