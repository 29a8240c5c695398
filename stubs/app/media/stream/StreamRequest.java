// Stand-in for the media library's playlist request.
package app.media.stream;

import android.net.Uri;

public final class StreamRequest {
    public final Uri uri;

    public StreamRequest(Uri uri) {
        this.uri = uri;
    }
}
