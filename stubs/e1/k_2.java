package e1;

import android.net.Uri;

// Stand-in for the media library's DataSpec: the uri a data source opens.
public final class k_2 {
    public final Uri a;

    public k_2(Uri uri) {
        this.a = uri;
    }
}
