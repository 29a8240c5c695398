// Stand-in for the media library's Format as seen by codec selection.
package app.player;

public final class TrackFormat {
    public final String sampleMimeType;
    public final int channelCount;

    public TrackFormat(String sampleMimeType, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
    }
}
