// Stand-in for the media library's SeekMap.Unseekable: a fixed duration, not seekable.
package app.playback;

public final class UnsetPosition implements MediaTimeSource {
    public final long durationUs;

    public UnsetPosition(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long durationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
