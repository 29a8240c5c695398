package app.media;

// Stand-in for the media library's sample index lookup by time.
public interface SampleIndexer {
    long indexForTime(long timeUs);
}
