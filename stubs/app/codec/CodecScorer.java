// Stand-in for the media library's codec scoring function: higher is preferred.
package app.codec;

public interface CodecScorer {
    int score(Object codec);
}
