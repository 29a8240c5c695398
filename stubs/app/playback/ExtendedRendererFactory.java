// Stand-in for the media library's renderers factory that adds one extra renderer.
package app.playback;

import android.content.Context;

public final class ExtendedRendererFactory {
    public final Context context;

    public ExtendedRendererFactory(Context context) {
        this.context = context;
    }
}
