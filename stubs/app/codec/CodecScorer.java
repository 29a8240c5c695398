package app.codec;

// Stand-in for the media library's codec scoring function: higher is preferred.
public interface CodecScorer {
    int score(Object codec);
}
