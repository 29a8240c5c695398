package app.media.stream;

// Stand-in for the media library's HlsExtractorFactory.
public interface j_2 {
}
