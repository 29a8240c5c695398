package app.media.stream;

import android.net.Uri;

// Stand-in for the media library's playlist request.
public final class StreamRequest {
    public final Uri uri;

    public StreamRequest(Uri uri) {
        this.uri = uri;
    }
}
