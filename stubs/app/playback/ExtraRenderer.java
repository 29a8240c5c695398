// Stand-in for the extra renderer of ExtendedRendererFactory; its track type is unknown (-1).
package app.playback;

import app.offline.MediaRenderer;

public final class ExtraRenderer extends MediaRenderer {
    public ExtraRenderer(ExtendedRendererFactory factory) {
        super(-1);
    }
}
