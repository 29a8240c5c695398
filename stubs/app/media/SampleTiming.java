// Stand-in for the media library's sample timing: rate samples per second, count samples.
package app.media;

public final class SampleTiming {
    public final long rate;
    public final long count;

    public SampleTiming(long rate, long count) {
        this.rate = rate;
        this.count = count;
    }
}
