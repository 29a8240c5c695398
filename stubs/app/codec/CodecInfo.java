// Stand-in for the media library's MediaCodecInfo: a decoder for one MIME type and up to
// maxChannelCount channels.
package app.codec;

import app.player.TrackFormat;

public final class CodecInfo {
    public final String mimeType;
    public final int maxChannelCount;

    public CodecInfo(String mimeType, int maxChannelCount) {
        this.mimeType = mimeType;
        this.maxChannelCount = maxChannelCount;
    }

    public boolean isFormatSupported(TrackFormat format, boolean checkPerformance) {
        return format.channelCount <= maxChannelCount;
    }
}
