// Stand-in for the media library's MediaCodecUtil: the alternative decoder MIME type of a format.
package app.codec;

import app.player.TrackFormat;

public final class CodecSelector {
    public static String alternativeMimeType(TrackFormat format) {
        // E-AC-3 JOC streams play on a plain E-AC-3 decoder.
        return "audio/eac3-joc".equals(format.sampleMimeType) ? "audio/eac3" : null;
    }
}
