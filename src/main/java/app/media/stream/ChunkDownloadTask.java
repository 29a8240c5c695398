/*
 * Loads a data source's whole output into memory as one chunk, growing a byte buffer as it reads.
 * c calls t.y with this.m, then reads until the end of input (-1) or until j sets the volatile
 * cancelled flag. Unless the load was cancelled, it keeps an exact-length copy in loadedData.
 * u0.g(t) runs in a finally block whether the reads succeed or throw.
 */
package app.media.stream;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.bridge.u0;

import z0.d0_2;
import z0.o_2;

public final class ChunkDownloadTask extends t1.f_2 {
    public byte[] buffer;

    public volatile boolean cancelled;
    public byte[] loadedData;

    public ChunkDownloadTask(e1.h_2 dataSource, e1.k_2 dataSpec, int type, o_2 trackFormat, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        super(dataSource, dataSpec, type, trackFormat, selectionReason, selectionData, startTimeUs, endTimeUs);
        this.buffer = new byte[0];
    }

    @Override
    public final void c() throws e1.i_2, UnsupportedEncodingException, d0_2 {
        try {
            t.y(this.m);
            int bytesRead = 0;
            int totalLength = 0;
            while (bytesRead != -1 && !this.cancelled) {
                byte[] current = this.buffer;
                // The buffer grows by 16384 whenever fewer than 16384 bytes are free, so each read
                // has room for its full request. For example, with 20000 bytes in a 32768-byte
                // buffer, it grows to 49152.
                if (current.length < totalLength + 16384) {
                    this.buffer = Arrays.copyOf(current, current.length + 16384);
                }
                bytesRead = t.read(this.buffer, totalLength, 16384);
                if (bytesRead != -1) {
                    totalLength += bytesRead;
                }
            }
            // After a cancel the partial bytes are not copied, and loadedData keeps its earlier
            // value.
            if (!this.cancelled) {
                this.loadedData = Arrays.copyOf(this.buffer, totalLength);
            }
        } finally {
            u0.g(t);
        }
    }

    @Override
    public final void j() {
        this.cancelled = true;
    }
}
