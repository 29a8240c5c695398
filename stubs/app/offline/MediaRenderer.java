// Stand-in for the media library's Renderer: trackType is the kind of track it renders.
package app.offline;

public class MediaRenderer {
    public final int trackType;

    public MediaRenderer(int trackType) {
        this.trackType = trackType;
    }
}
