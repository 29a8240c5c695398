// Stand-in for the media library's sample index lookup by time.
package app.media;

public interface SampleIndexer {
    long indexForTime(long timeUs);
}
