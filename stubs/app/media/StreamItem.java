// Stand-in for the media library's playlist bundle: ready, loading, and the uri last loaded.
package app.media;

import android.net.Uri;

public class StreamItem {
    public boolean ready;
    public boolean loading;
    public Uri uri;

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void load(Uri uri) {
        this.uri = uri;
    }
}
