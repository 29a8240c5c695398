// Stand-in for the media library's HlsExtractorFactory.
package app.media.stream;

public interface j_2 {
}
