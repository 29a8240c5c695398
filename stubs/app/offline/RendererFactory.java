package app.offline;

import android.os.Handler;

// Stand-in for the media library's RenderersFactory.
public interface RendererFactory {
    MediaRenderer[] createRenderers(Handler handler, ComponentListener videoListener, ComponentListener audioListener, ComponentListener textListener, ComponentListener metadataListener);
}
