// Stand-in for the media library's DefaultRenderersFactory: one renderer each for video (2),
// audio (1), text (3) and metadata (5), in that order.
package app.media;

import android.content.Context;
import android.os.Handler;

import app.offline.ComponentListener;
import app.offline.MediaRenderer;
import app.offline.RendererFactory;

public class DefaultRendererFactory implements RendererFactory {
    public DefaultRendererFactory(Context context) {
    }

    @Override
    public MediaRenderer[] createRenderers(Handler handler, ComponentListener videoListener, ComponentListener audioListener, ComponentListener textListener, ComponentListener metadataListener) {
        return new MediaRenderer[] {new MediaRenderer(2), new MediaRenderer(1), new MediaRenderer(3), new MediaRenderer(5)};
    }
}
