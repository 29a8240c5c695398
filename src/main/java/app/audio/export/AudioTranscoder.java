package app.audio.export;

import android.media.MediaCodec;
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
import kotlin.Result;
import kotlin.Unit;

import ranges.RangeIterator;
import streams.Closeables;
import text.StringUtil;

/**
 * Runs one of two blocking transcode jobs, chosen by kind, with paths and options read from reply.
 * Checked exceptions escape unchecked through rethrow.
 */
public final class AudioTranscoder implements Callable {
    // 0 encodes raw 16-bit mono PCM to AAC, anything else decodes an audio track to mono 16-bit PCM
    public final int kind;
    public final MethodReply reply;

    public AudioTranscoder(MethodReply methodReply, MethodReply methodReply2, int kind) {
        this.kind = kind;
        this.reply = methodReply2;
    }

    /**
     * Encoding returns null. Decoding returns the output sample rate, which is the only record of
     * how to play back the headerless PCM it writes.
     */
    @Override
    public final Object run() {
        try {
            switch (kind) {
                case 0: {
                    File file = new File((String) reply.argument("pcmPath"));
                    int intValue = ((Number) reply.argument("sampleRate")).intValue();
                    File file2 = new File((String) reply.argument("outPath"));
                    Integer bitRate = (Integer) reply.argument("bitRate");
                    // bitRate is optional. sampleRate is unboxed without a null check, so it must
                    // be present.
                    int intValue2 = bitRate != null ? bitRate.intValue() : 128000;
                    // Mono AAC at the given rate. The input file is read as 16-bit samples, so one
                    // frame is two bytes.
                    MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", intValue, 1);
                    createAudioFormat.setInteger("aac-profile", 2);
                    createAudioFormat.setInteger("bitrate", intValue2);
                    // Matches the 16384-byte read buffer, so one read always fits one input
                    // buffer.
                    createAudioFormat.setInteger("max-input-size", 16384);
                    MediaCodec createEncoderByType = MediaCodec.createEncoderByType("audio/mp4a-latm");
                    // Clears any previous file before the muxer writes a new MP4 container (format
                    // 0 is MUXER_OUTPUT_MPEG_4).
                    file2.delete();
                    MediaMuxer mediaMuxer;
                    try {
                        mediaMuxer = new MediaMuxer(file2.getPath(), 0);
                    } catch (Throwable error) {
                        createEncoderByType.release();
                        throw error;
                    }
                    // Stays -1 until the encoder reports its output format. The muxer accepts no
                    // samples before a track is added and started, and teardown uses this to
                    // decide whether stop() may be called.
                    int trackIndex = -1;
                    try {
                        // Flag 1 is CONFIGURE_FLAG_ENCODE.
                        createEncoderByType.configure(createAudioFormat, null, null, 1);
                        createEncoderByType.start();
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                        try {
                            byte[] bytes = new byte[16384];
                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            boolean inputDone = false;
                            long frames = 0;
                            boolean outputDone = false;
                            drain:
                            while (!outputDone) {
                                // feed every input buffer the encoder hands out right now
                                boolean queued = false;
                                // Never blocks here. It queues only while the encoder has free
                                // buffers, then drains, because the encoder may be waiting for its
                                // outputs to be released.
                                while (!inputDone) {
                                    int dequeueInputBuffer = createEncoderByType.dequeueInputBuffer(0);
                                    if (dequeueInputBuffer < 0) {
                                        break;
                                    }
                                    ByteBuffer inputBuffer = createEncoderByType.getInputBuffer(dequeueInputBuffer);
                                    inputBuffer.clear();
                                    // The length is rounded down to even so a 16-bit sample is
                                    // never split, e.g. 16383 bytes remaining reads 16382.
                                    int read = bufferedInputStream.read(bytes, 0, (Math.min(16384, inputBuffer.remaining()) / 2) * 2);
                                    // The timestamp comes from samples queued so far: at 44100 Hz,
                                    // 88200 samples give 2000000 µs. frames is a long so the
                                    // multiplication cannot overflow int.
                                    long presentationTimeUs = (frames * 1000000) / ((long) intValue);
                                    // At end of file an empty buffer is queued with
                                    // BUFFER_FLAG_END_OF_STREAM (4). An empty PCM file still ends
                                    // the stream cleanly, with no samples.
                                    if (read <= 0) {
                                        createEncoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, presentationTimeUs, 4);
                                        inputDone = true;
                                    } else {
                                        inputBuffer.put(bytes, 0, read);
                                        createEncoderByType.queueInputBuffer(dequeueInputBuffer, 0, read, presentationTimeUs, 0);
                                        // Counts samples, not bytes, because the input is mono
                                        // 16-bit.
                                        frames += (long) (read / 2);
                                    }
                                    queued = true;
                                }
                                // drain output until the encoder has nothing more ready
                                long timeoutUs = queued ? 0 : 10000;
                                // Waits up to 10 ms only when nothing could be queued, so the loop
                                // does not spin while the encoder is busy.
                                while (true) {
                                    int dequeueOutputBuffer = createEncoderByType.dequeueOutputBuffer(bufferInfo, timeoutUs);
                                    // INFO_TRY_AGAIN_LATER means nothing is ready, so the loop
                                    // goes back to feeding input.
                                    if (dequeueOutputBuffer == -1) {
                                        continue drain;
                                    }
                                    // INFO_OUTPUT_FORMAT_CHANGED arrives before the first encoded
                                    // sample. Its format carries the codec data the muxer track
                                    // needs.
                                    if (dequeueOutputBuffer == -2) {
                                        trackIndex = mediaMuxer.addTrack(createEncoderByType.getOutputFormat());
                                        mediaMuxer.start();
                                    } else if (dequeueOutputBuffer >= 0) {
                                        ByteBuffer outputBuffer = createEncoderByType.getOutputBuffer(dequeueOutputBuffer);
                                        // Skips BUFFER_FLAG_CODEC_CONFIG buffers, whose data is
                                        // already in the track format, and anything that arrives
                                        // before the track exists.
                                        if ((bufferInfo.flags & 2) == 0 && bufferInfo.size > 0 && trackIndex >= 0) {
                                            outputBuffer.position(bufferInfo.offset);
                                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                                            mediaMuxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                                        }
                                        createEncoderByType.releaseOutputBuffer(dequeueOutputBuffer, false);
                                        // End of stream was seen on the output side, so every
                                        // sample has been written.
                                        if ((bufferInfo.flags & 4) != 0) {
                                            outputDone = true;
                                            continue drain;
                                        }
                                    }
                                    // After handling one buffer, polling continues without
                                    // waiting.
                                    timeoutUs = 0;
                                }
                            }
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable error) {
                            Closeables.closeFinally(bufferedInputStream, error);
                            throw error;
                        }
                        bufferedInputStream.close();
                    } catch (Throwable error) {
                        // Stop failures are swallowed so the original error is the one rethrown
                        // and release() still runs.
                        try {
                            createEncoderByType.stop();
                            Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable stopError) {
                            Result.constructor_impl(new Result.Failure(stopError));
                        }
                        createEncoderByType.release();
                        // MediaMuxer.stop() throws if start() was never called, so it is skipped
                        // when no track was added.
                        if (trackIndex >= 0) {
                            try {
                                mediaMuxer.stop();
                                Result.constructor_impl(Unit.INSTANCE);
                            } catch (Throwable stopError) {
                                Result.constructor_impl(new Result.Failure(stopError));
                            }
                        }
                        mediaMuxer.release();
                        throw error;
                    }
                    try {
                        createEncoderByType.stop();
                        Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable stopError) {
                        Result.constructor_impl(new Result.Failure(stopError));
                    }
                    createEncoderByType.release();
                    if (trackIndex >= 0) {
                        try {
                            mediaMuxer.stop();
                            Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable stopError) {
                            Result.constructor_impl(new Result.Failure(stopError));
                        }
                    }
                    mediaMuxer.release();
                    // Without a track the encoder never produced a format and no usable file
                    // exists.
                    if (trackIndex >= 0) {
                        return null;
                    }
                    Errors.stateError("Kein AAC-Ausgabeformat");
                    return null;
                }
                default: {
                    File file3 = new File((String) reply.argument("inPath"));
                    File file4 = new File((String) reply.argument("outPath"));
                    MediaExtractor mediaExtractor = new MediaExtractor();
                    try {
                        mediaExtractor.setDataSource(file3.getPath());
                    } catch (Throwable error) {
                        mediaExtractor.release();
                        throw error;
                    }
                    // Picks the first track whose MIME type starts with "audio/". All other tracks
                    // are ignored.
                    Iterator it = c_2.R(0, mediaExtractor.getTrackCount()).iterator();
                    Integer audioTrack = null;
                    while (true) {
                        RangeIterator rangeIterator = (RangeIterator) it;
                        if (!rangeIterator.hasMore) {
                            break;
                        }
                        Object next = rangeIterator.next();
                        String string = mediaExtractor.getTrackFormat(((Number) next).intValue()).getString("mime");
                        if (string != null && StringUtil.startsWith(string, "audio/", false)) {
                            audioTrack = (Integer) next;
                            break;
                        }
                    }
                    if (audioTrack != null) {
                        int trackIndex = audioTrack.intValue();
                        mediaExtractor.selectTrack(trackIndex);
                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                        // These are container values. They are replaced when the decoder reports
                        // its real output format.
                        int sampleRate = trackFormat.getInteger("sample-rate");
                        int channelCount = trackFormat.getInteger("channel-count");
                        String mime = trackFormat.getString("mime");
                        MediaCodec createDecoderByType;
                        try {
                            createDecoderByType = MediaCodec.createDecoderByType(mime);
                        } catch (Throwable error) {
                            mediaExtractor.release();
                            throw error;
                        }
                        try {
                            createDecoderByType.configure(trackFormat, null, null, 0);
                            createDecoderByType.start();
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file4));
                            try {
                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                // Grown on demand and reused, so output buffers do not each
                                // allocate.
                                byte[] bytes = new byte[0];
                                // Assumes ENCODING_PCM_16BIT (2) until the decoder reports
                                // otherwise.
                                int pcmEncoding = 2;
                                long timeoutUs = 10000;
                                boolean inputDone = false;
                                decodeLoop:
                                while (true) {
                                    boolean queued = false;
                                    while (!inputDone) {
                                        int dequeueInputBuffer = createDecoderByType.dequeueInputBuffer(0);
                                        if (dequeueInputBuffer < 0) {
                                            break;
                                        }
                                        ByteBuffer inputBuffer = createDecoderByType.getInputBuffer(dequeueInputBuffer);
                                        int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                                        if (readSampleData < 0) {
                                            // At end of input an empty buffer is queued with
                                            // BUFFER_FLAG_END_OF_STREAM (4).
                                            createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, 0, 4);
                                            inputDone = true;
                                        } else {
                                            createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, mediaExtractor.getSampleTime(), 0);
                                            mediaExtractor.advance();
                                        }
                                        queued = true;
                                    }
                                    // Waits 10 ms only if nothing was queued and the previous poll
                                    // found no output (or on the first pass). Otherwise it polls
                                    // without waiting.
                                    int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, queued ? 0 : timeoutUs);
                                    timeoutUs = dequeueOutputBuffer == -1 ? 10000 : 0;
                                    if (dequeueOutputBuffer == -2) {
                                        MediaFormat outputFormat = createDecoderByType.getOutputFormat();
                                        sampleRate = outputFormat.getInteger("sample-rate");
                                        channelCount = outputFormat.getInteger("channel-count");
                                        // If the key is absent, the output stays treated as
                                        // 16-bit.
                                        if (outputFormat.containsKey("pcm-encoding")) {
                                            pcmEncoding = outputFormat.getInteger("pcm-encoding");
                                        }
                                    } else if (dequeueOutputBuffer >= 0) {
                                        ByteBuffer outputBuffer = createDecoderByType.getOutputBuffer(dequeueOutputBuffer);
                                        // MediaCodec PCM is little-endian. Without this, getShort
                                        // and getFloat would read big-endian.
                                        ByteBuffer order = outputBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                        order.position(bufferInfo.offset);
                                        order.limit(bufferInfo.offset + bufferInfo.size);
                                        // Mono 16-bit passes straight through. Any other layout is
                                        // averaged down to mono 16-bit.
                                        if (channelCount != 1 || pcmEncoding != 2) {
                                            // downmix all channels to one 16-bit sample per frame
                                            int bytesPerSample = pcmEncoding == 4 ? 4 : 2;
                                            // ENCODING_PCM_FLOAT (4) gives 4-byte floats, scaled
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
                                                    if (pcmEncoding == 4) {
                                                        sum += order.getFloat() * 32767.0d;
                                                    } else {
                                                        sum += (double) order.getShort();
                                                    }
                                                }
                                                // Takes the mean of the channels, e.g. 1000 and -200
                                                // give 400. The int cast truncates toward zero.
                                                int sample = c_2.i((int) (sum / ((double) channelCount)), -32768, 32767);
                                                int offset = frame * 2;
                                                // Written low byte first, matching the little-endian
                                                // pass-through path.
                                                bytes[offset] = (byte) (sample & 255);
                                                bytes[offset + 1] = (byte) ((sample >> 8) & 255);
                                            }
                                            bufferedOutputStream.write(bytes, 0, frameCount * 2);
                                            createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, false);
                                            // The buffer is released before leaving. End of stream
                                            // ends the whole decode.
                                            if ((bufferInfo.flags & 4) != 0) {
                                                break decodeLoop;
                                            }
                                        } else {
                                            if (bytes.length < bufferInfo.size) {
                                                bytes = new byte[bufferInfo.size];
                                            }
                                            order.get(bytes, 0, bufferInfo.size);
                                            bufferedOutputStream.write(bytes, 0, bufferInfo.size);
                                            createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, false);
                                            if ((bufferInfo.flags & 4) != 0) {
                                                break decodeLoop;
                                            }
                                        }
                                    }
                                }
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable error) {
                                Closeables.closeFinally(bufferedOutputStream, error);
                                throw error;
                            }
                            bufferedOutputStream.close();
                        } catch (Throwable error) {
                            try {
                                createDecoderByType.stop();
                                Result.constructor_impl(Unit.INSTANCE);
                            } catch (Throwable stopError) {
                                Result.constructor_impl(new Result.Failure(stopError));
                            }
                            createDecoderByType.release();
                            mediaExtractor.release();
                            throw error;
                        }
                        try {
                            createDecoderByType.stop();
                            Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable stopError) {
                            Result.constructor_impl(new Result.Failure(stopError));
                        }
                        createDecoderByType.release();
                        mediaExtractor.release();
                        // Returns the last reported output rate, which the written PCM follows.
                        return sampleRate;
                    }
                    mediaExtractor.release();
                    // No audio track was found. Only the extractor exists at this point, so only
                    // it is released.
                    Errors.inputError("Keine Tonspur");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
