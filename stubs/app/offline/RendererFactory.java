// Stand-in for the media library's RenderersFactory.
package app.offline;

import android.os.Handler;

public interface RendererFactory {
    MediaRenderer[] createRenderers(Handler handler, ComponentListener videoListener, ComponentListener audioListener, ComponentListener textListener, ComponentListener metadataListener);
}
