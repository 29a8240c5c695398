// Stand-in for the media library's SeekMap.
package app.playback;

public interface MediaTimeSource {
    long durationUs();

    boolean isSeekable();
}
