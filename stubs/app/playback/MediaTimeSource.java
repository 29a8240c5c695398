package app.playback;

// Stand-in for the media library's SeekMap.
public interface MediaTimeSource {
    long durationUs();

    boolean isSeekable();
}
