/*
 * Converts audio with Android MediaCodec in one of two directions chosen by kind, reading file
 * paths and settings from the call's named arguments. The encode path feeds a raw PCM file to an
 * AAC encoder and muxes its output into an MP4 file; it adds the muxer track once the encoder
 * reports its output format. The decode path uses MediaExtractor to find the first track whose
 * MIME type starts with "audio/", feeds that track to a decoder and writes little-endian 16-bit
 * mono PCM, downmixing when needed, then returns the sample rate. Each codec loop alternates
 * between filling every free input buffer and draining output until an end-of-stream buffer
 * appears. Codec, muxer and extractor are stopped and released on both success and failure, and
 * any throwable leaves run unchecked through rethrow.
 */
package app.audio.export;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.support.v4.media.session.c_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

import app.methodcall.MethodReply;
import errors.Errors;
import functions.Callable;

import ranges.RangeIterator;
import streams.Closeables;
import text.StringUtil;

/**
 * A Callable whose run performs one transcoding job, reading its inputs from reply only when run
 * is called.
 */
public final class AudioTranscoder implements Callable {
    // 0 encodes raw 16-bit mono PCM to AAC, anything else decodes an audio track to mono 16-bit PCM
    public final int kind;
    /**
     * Supplies pcmPath, sampleRate, outPath and optional bitRate when encoding, or inPath and
     * outPath when decoding.
     */
    public final MethodReply reply;

    public AudioTranscoder(MethodReply owner, MethodReply call, int kind) {
        this.kind = kind;
        this.reply = call;
    }

    @Override
    public final Object run() {
        // Every throwable from either branch reaches the outer catch, so checked IOExceptions also
        // escape run without being declared.
        try {
            switch (kind) {
                case 0: {
                    File pcmFile = new File((String) reply.argument("pcmPath"));
                    // sampleRate is read through Number so any boxed numeric type works, while
                    // bitRate must be an Integer or absent.
                    int sampleRate = ((Number) reply.argument("sampleRate")).intValue();
                    File outFile = new File((String) reply.argument("outPath"));
                    Integer bitRate = (Integer) reply.argument("bitRate");
                    // A missing bitRate falls back to 128000 bits per second.
                    int bitRateValue = bitRate != null ? bitRate.intValue() : 128000;
                    MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, 1);
                    format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                    format.setInteger(MediaFormat.KEY_BIT_RATE, bitRateValue);
                    // 16384 matches the read array below, so a queued chunk never exceeds the
                    // declared maximum input size.
                    format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
                    MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                    // Clears any previous file before the muxer writes a new MP4 container.
                    outFile.delete();
                    MediaMuxer mediaMuxer;
                    // If the muxer cannot be created, the encoder is released here because the
                    // cleanup block further down is never reached.
                    try {
                        mediaMuxer = new MediaMuxer(outFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    } catch (Throwable error) {
                        encoder.release();
                        throw error;
                    }
                    // Stays -1 until the encoder reports its output format; it gates sample
                    // writes, muxer stop and the success check.
                    int trackIndex = -1;
                    try {
                        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        encoder.start();
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(pcmFile));
                        try {
                            byte[] bytes = new byte[16384];
                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            boolean inputDone = false;
                            long frames = 0;
                            boolean outputDone = false;
                            // Each pass feeds input until no input buffer is free, then drains
                            // output; INFO_TRY_AGAIN_LATER and end of stream both return here.
                            drain:
                            while (!outputDone) {
                                // feed every input buffer the encoder hands out right now
                                boolean queued = false;
                                while (!inputDone) {
                                    int inputIndex = encoder.dequeueInputBuffer(0);
                                    if (inputIndex < 0) {
                                        break;
                                    }
                                    ByteBuffer inputBuffer = encoder.getInputBuffer(inputIndex);
                                    inputBuffer.clear();
                                    // The read length is rounded down to an even count so each
                                    // chunk holds whole 16-bit samples; for example, 8191 bytes
                                    // remaining gives a read of 8190.
                                    int read = bufferedInputStream.read(bytes, 0, (Math.min(16384, inputBuffer.remaining()) / 2) * 2);
                                    // Timestamps come from the samples already queued: at 44100
                                    // Hz, after 44100 samples (88200 bytes) the next chunk is
                                    // stamped 1000000 microseconds.
                                    long presentationTimeUs = (frames * 1000000) / ((long) sampleRate);
                                    // At end of file an empty buffer is queued with
                                    // BUFFER_FLAG_END_OF_STREAM. An empty PCM file still ends
                                    // the stream cleanly, with no samples.
                                    if (read <= 0) {
                                        encoder.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                        inputDone = true;
                                    } else {
                                        inputBuffer.put(bytes, 0, read);
                                        encoder.queueInputBuffer(inputIndex, 0, read, presentationTimeUs, 0);
                                        // Mono 16-bit input means each 2 bytes is one frame.
                                        frames += (long) (read / 2);
                                    }
                                    queued = true;
                                }
                                // drain output until the encoder has nothing more ready
                                long timeoutUs = queued ? 0 : 10000;
                                while (true) {
                                    int outputIndex = encoder.dequeueOutputBuffer(bufferInfo, timeoutUs);
                                    // No output is ready, so control returns to the feeding step.
                                    if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                        continue drain;
                                    }
                                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                        // The muxer must have a track and be started before
                                        // writeSampleData, so both happen when the format first
                                        // arrives.
                                        trackIndex = mediaMuxer.addTrack(encoder.getOutputFormat());
                                        mediaMuxer.start();
                                    } else if (outputIndex >= 0) {
                                        ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
                                        // Codec-config buffers are skipped because the track
                                        // format given to addTrack carries that data, and nothing
                                        // is written before the track exists.
                                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size > 0 && trackIndex >= 0) {
                                            // Restricts the buffer to the valid bytes the encoder
                                            // reported.
                                            outputBuffer.position(bufferInfo.offset);
                                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                                            mediaMuxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                                        }
                                        // Each output buffer is handed back to the encoder after
                                        // use, or the encoder runs out of buffers.
                                        encoder.releaseOutputBuffer(outputIndex, false);
                                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                            outputDone = true;
                                            continue drain;
                                        }
                                    }
                                    // After the first dequeue, further polls in this drain do not
                                    // wait.
                                    timeoutUs = 0;
                                }
                            }
                        } catch (Throwable error) {
                            // On failure the input stream is closed before the error is rethrown.
                            Closeables.closeFinally(bufferedInputStream, error);
                            throw error;
                        }
                        bufferedInputStream.close();
                    } catch (Throwable error) {
                        // Stop errors are swallowed so release still runs, and the muxer is
                        // stopped only if it was started, since stopping an unstarted MediaMuxer
                        // throws.
                        try {
                            encoder.stop();
                        } catch (Throwable stopError) {
                        }
                        encoder.release();
                        if (trackIndex >= 0) {
                            try {
                                mediaMuxer.stop();
                            } catch (Throwable stopError) {
                            }
                        }
                        mediaMuxer.release();
                        throw error;
                    }
                    // The same teardown runs after a normal end of stream.
                    try {
                        encoder.stop();
                    } catch (Throwable stopError) {
                    }
                    encoder.release();
                    if (trackIndex >= 0) {
                        try {
                            mediaMuxer.stop();
                        } catch (Throwable stopError) {
                        }
                    }
                    mediaMuxer.release();
                    // Success requires that a track was added; otherwise Errors.stateError reports
                    // that no AAC output format arrived.
                    if (trackIndex >= 0) {
                        return null;
                    }
                    Errors.stateError("Kein AAC-Ausgabeformat");
                    return null;
                }
                default: {
                    File inFile = new File((String) reply.argument("inPath"));
                    File outFile = new File((String) reply.argument("outPath"));
                    // If the data source cannot be set, the extractor is released before
                    // rethrowing, because later cleanup is not reached.
                    MediaExtractor mediaExtractor = new MediaExtractor();
                    try {
                        mediaExtractor.setDataSource(inFile.getPath());
                    } catch (Throwable error) {
                        mediaExtractor.release();
                        throw error;
                    }
                    // Walks the iterator, reading each element as a track index, and stops at the
                    // first track whose MIME type begins with "audio/".
                    Iterator it = c_2.R(0, mediaExtractor.getTrackCount()).iterator();
                    Integer audioTrack = null;
                    while (true) {
                        RangeIterator rangeIterator = (RangeIterator) it;
                        if (!rangeIterator.hasMore) {
                            break;
                        }
                        Object next = rangeIterator.next();
                        String mime = mediaExtractor.getTrackFormat(((Number) next).intValue()).getString(MediaFormat.KEY_MIME);
                        if (mime != null && StringUtil.startsWith(mime, "audio/", false)) {
                            audioTrack = (Integer) next;
                            break;
                        }
                    }
                    if (audioTrack != null) {
                        int trackIndex = audioTrack.intValue();
                        mediaExtractor.selectTrack(trackIndex);
                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                        // These starting values are overwritten when the decoder reports its
                        // output format, so the returned rate is the last one reported.
                        int sampleRate = trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        int channelCount = trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                        MediaCodec decoder;
                        try {
                            // If no decoder exists for the MIME type, the extractor is released
                            // before rethrowing.
                            decoder = MediaCodec.createDecoderByType(mime);
                        } catch (Throwable error) {
                            mediaExtractor.release();
                            throw error;
                        }
                        try {
                            decoder.configure(trackFormat, null, null, 0);
                            decoder.start();
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                            try {
                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                // The scratch array starts empty, grows to the largest size needed
                                // and is reused for later buffers.
                                byte[] bytes = new byte[0];
                                // Assumes 16-bit PCM until the decoder reports otherwise.
                                int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
                                long timeoutUs = 10000;
                                boolean inputDone = false;
                                decodeLoop:
                                while (true) {
                                    boolean queued = false;
                                    while (!inputDone) {
                                        int inputIndex = decoder.dequeueInputBuffer(0);
                                        if (inputIndex < 0) {
                                            break;
                                        }
                                        ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                                        // readSampleData returns a negative size once the selected
                                        // track is exhausted.
                                        int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                                        if (sampleSize < 0) {
                                            // At end of input an empty buffer is queued with
                                            // BUFFER_FLAG_END_OF_STREAM.
                                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                            inputDone = true;
                                        } else {
                                            // Each sample keeps the extractor's timestamp, and
                                            // advance moves on to the next sample.
                                            decoder.queueInputBuffer(inputIndex, 0, sampleSize, mediaExtractor.getSampleTime(), 0);
                                            mediaExtractor.advance();
                                        }
                                        queued = true;
                                    }
                                    // The decoder waits only when no input was queued this pass.
                                    int outputIndex = decoder.dequeueOutputBuffer(bufferInfo, queued ? 0 : timeoutUs);
                                    // The next wait is 10 ms only after a try-again; after any
                                    // other result the next poll is immediate, since more output
                                    // may be ready.
                                    timeoutUs = outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER ? 10000 : 0;
                                    // Sample rate, channel count and encoding follow the decoder's
                                    // reported format; the encoding keeps its previous value when
                                    // the key is absent.
                                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                        MediaFormat outputFormat = decoder.getOutputFormat();
                                        sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                                        channelCount = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                                        if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                                            pcmEncoding = outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
                                        }
                                    } else if (outputIndex >= 0) {
                                        ByteBuffer outputBuffer = decoder.getOutputBuffer(outputIndex);
                                        // getShort and getFloat below read samples as
                                        // little-endian.
                                        outputBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                        outputBuffer.position(bufferInfo.offset);
                                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                                        // Output that is already mono 16-bit is copied through
                                        // unchanged.
                                        if (channelCount != 1 || pcmEncoding != AudioFormat.ENCODING_PCM_16BIT) {
                                            // downmix all channels to one 16-bit sample per frame
                                            int bytesPerSample = pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
                                            // ENCODING_PCM_FLOAT gives 4-byte floats, scaled
                                            // by 32767. Other encodings are read as 16-bit. For
                                            // example, 4096 bytes of stereo 16-bit is 1024 frames,
                                            // which writes 2048 bytes. Bytes short of a full frame
                                            // are dropped.
                                            int frameCount = bufferInfo.size / (bytesPerSample * channelCount);
                                            if (bytes.length < frameCount * 2) {
                                                bytes = new byte[(frameCount * 2)];
                                            }
                                            for (int frame = 0; frame < frameCount; frame++) {
                                                double sum = 0.0d;
                                                for (int channel = 0; channel < channelCount; channel++) {
                                                    if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
                                                        sum += outputBuffer.getFloat() * 32767.0d;
                                                    } else {
                                                        sum += (double) outputBuffer.getShort();
                                                    }
                                                }
                                                // The sum of channels is averaged and truncated by
                                                // the int cast; for example, left 1000 and right -1
                                                // give 999 / 2 = 499.5, stored as 499.
                                                int sample = c_2.i((int) (sum / ((double) channelCount)), Short.MIN_VALUE, Short.MAX_VALUE);
                                                int offset = frame * 2;
                                                // Low byte first, making the output little-endian;
                                                // for example, sample -2 (0xFFFE) is written as
                                                // 0xFE, 0xFF.
                                                bytes[offset] = (byte) (sample & 255);
                                                bytes[offset + 1] = (byte) ((sample >> 8) & 255);
                                            }
                                            bufferedOutputStream.write(bytes, 0, frameCount * 2);
                                            decoder.releaseOutputBuffer(outputIndex, false);
                                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                                break decodeLoop;
                                            }
                                        } else {
                                            if (bytes.length < bufferInfo.size) {
                                                bytes = new byte[bufferInfo.size];
                                            }
                                            // Copies exactly the reported bytes, starting at
                                            // bufferInfo.offset, where position was set.
                                            outputBuffer.get(bytes, 0, bufferInfo.size);
                                            bufferedOutputStream.write(bytes, 0, bufferInfo.size);
                                            decoder.releaseOutputBuffer(outputIndex, false);
                                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                                break decodeLoop;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                // On failure the output stream is closed before the error is
                                // rethrown.
                                Closeables.closeFinally(bufferedOutputStream, error);
                                throw error;
                            }
                            bufferedOutputStream.close();
                        } catch (Throwable error) {
                            // Stop errors are swallowed so both decoder and extractor are still
                            // released.
                            try {
                                decoder.stop();
                            } catch (Throwable stopError) {
                            }
                            decoder.release();
                            mediaExtractor.release();
                            throw error;
                        }
                        try {
                            decoder.stop();
                        } catch (Throwable stopError) {
                        }
                        decoder.release();
                        mediaExtractor.release();
                        // Returns the sample rate as a boxed Integer; the encode path returns null
                        // instead.
                        return sampleRate;
                    }
                    // No track had an audio MIME type, so the extractor is released and
                    // Errors.inputError reports it.
                    mediaExtractor.release();
                    Errors.inputError("Keine Tonspur");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets any
        // throwable propagate, and the RuntimeException return type allows "throw rethrow(...)" in
        // callers.
        throw (T) thrown;
    }
}
