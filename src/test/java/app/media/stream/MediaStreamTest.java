/*
 * Tests media streaming pieces against Bytes, an in-memory upstream that counts opens and records
 * close. The pieces are an AES-CBC decrypting source, a chunk download task with cancellation,
 * segment time stepping, a fixed track selection with exclusions, cue format conversion, codec
 * scoring and sample index lookup. payload builds the deterministic data, key and IV, and SPEC is
 * the data spec the tests open with.
 */
package app.media.stream;

import static org.junit.Assert.*;

import android.net.Uri;

import app.backhandler.TaggedCallback;
import app.codec.CodecInfo;
import app.media.SampleTiming;
import app.player.TrackFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamTest {
    // Upstream serving fixed bytes; counts opens and records close.
    static final class Bytes implements e1.h_2 {
        final byte[] data;
        int position, opens;
        boolean closed;

        Bytes(byte[] data) {
            this.data = data;
        }

        public void g(w1.f_2 listener) {
        }

        /**
         * Returns the full length whatever the spec says and does not reset position, so a second
         * open would continue where reading stopped.
         */
        public long y(e1.k_2 spec) {
            opens++;
            return data.length;
        }

        public int read(byte[] buffer, int offset, int length) {
            if (position == data.length) {
                return -1;
            }
            int n = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, n);
            position += n;
            return n;
        }

        public Uri t() {
            return null;
        }

        public Map j() {
            return null;
        }

        public void close() {
            closed = true;
        }
    }

    static final e1.k_2 SPEC = new e1.k_2(Uri.parse("file:///segment.ts"));

    static byte[] payload(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // Byte i is i·31 truncated to 8 bits, a fixed pattern that differs between the key and
            // IV slices.
            data[i] = (byte) (i * 31);
        }
        return data;
    }

    @Test
    public void decryptsAesCbcFromUpstream() throws Exception {
        // AES/CBC/PKCS7Padding comes from the BouncyCastle provider Robolectric installs, as on Android.
        byte[] key = payload(16);
        byte[] iv = Arrays.copyOfRange(payload(32), 16, 32);
        byte[] plain = payload(1000);
        // Java's PKCS5Padding pads 16-byte AES blocks the same way, so the 1000 plain bytes
        // encrypt to 1008.
        Cipher encrypt = Cipher.getInstance("AES/CBC/PKCS5Padding");
        encrypt.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Bytes upstream = new Bytes(encrypt.doFinal(plain));
        DecryptingDataSource source = new DecryptingDataSource(upstream, key, iv);

        // Closing before any open must leave the upstream untouched.
        source.close();
        assertFalse(upstream.closed);
        // Opening reports -1, an unknown length, and opens the upstream exactly once; reading
        // afterwards must not reopen it.
        assertEquals(-1L, source.y(SPEC));
        assertEquals(1, upstream.opens);
        byte[] out = new byte[1100];
        int total = 0;
        for (int n; (n = source.read(out, total, out.length - total)) != -1; ) {
            total += n;
        }
        assertArrayEquals(plain, Arrays.copyOf(out, total));
        assertEquals(1, upstream.opens);
        source.close();
        assertTrue(upstream.closed);
    }

    @Test
    public void loadsChunksAndSegmentTimes() throws Exception {
        byte[] data = payload(40000);
        Bytes upstream = new Bytes(data);
        // The task reads all 40000 bytes into loadedData, with its buffer at 65536, and closes the
        // upstream.
        ChunkDownloadTask task = new ChunkDownloadTask(upstream, SPEC, 0, null, 0, null, 0L, 0L);
        task.c();
        assertArrayEquals(data, task.loadedData);
        assertEquals(65536, task.buffer.length);
        assertTrue(upstream.closed);

        Bytes other = new Bytes(data);
        ChunkDownloadTask cancelled = new ChunkDownloadTask(other, SPEC, 0, null, 0, null, 0L, 0L);
        // Cancelling before c() leaves loadedData null, yet the upstream is still closed.
        cancelled.j();
        cancelled.c();
        assertNull(cancelled.loadedData);
        assertTrue(other.closed);

        n1.g_2 plain = new n1.g_2(4000000L, 0L);
        n1.g_2 encrypted = new n1.d_2(2000000L, 4000000L, true);
        // Per the asserts, f() is the base 1000000 plus a segment's second value and a() adds its
        // first. That gives 1000000 to 5000000 for the plain segment, then 5000000 to 7000000 for
        // the encrypted one, after which next() reports the end.
        SegmentChunkSource chunks = new SegmentChunkSource(1000000L, Arrays.asList(plain, encrypted));
        assertTrue(chunks.next());
        assertEquals(1000000L, chunks.f());
        assertEquals(5000000L, chunks.a());
        assertTrue(chunks.next());
        assertEquals(5000000L, chunks.f());
        assertEquals(7000000L, chunks.a());
        assertFalse(chunks.next());
        assertFalse(new ChunkInfo(plain, 0L, 0).encrypted);
        assertTrue(new ChunkInfo(encrypted, 4000000L, 1).encrypted);
    }

    static z0.o_2 format(String mimeType, String codecs) {
        z0.n_2 builder = new z0.n_2();
        builder.l = mimeType;
        builder.i = codecs;
        return new z0.o_2(builder);
    }

    @Test
    public void choosesTracksAndCodecs() {
        FixedTrackSelection selection = new FixedTrackSelection(new z0.o0_2(), new int[] {0, 1, 2});
        // Of tracks 0, 1 and 2 the selection stays on 1 until l excludes it for 60000, then moves
        // to 2; once all three are excluded, m throws.
        selection.selectedIndex = 1;
        selection.m(0L, 0L, null, null);
        assertEquals(1, selection.f());
        selection.l(1, 60000L);
        selection.m(0L, 0L, null, null);
        assertEquals(2, selection.f());
        selection.l(0, 60000L);
        selection.l(2, 60000L);
        assertThrows(IllegalStateException.class, () -> selection.m(0L, 0L, null, null));

        ArrayList types = new ArrayList();
        for (int type : new int[] {1, 4, 13, 1, 8}) {
            CueTrackFilter.addIfSupported(type, types);
        }
        // Type 4 is dropped, and the repeated 1 is added once.
        assertEquals(Arrays.asList(1, 13, 8), types);
        CueTrackFilter filter = new CueTrackFilter();
        filter.enabled = true;
        // The parser accepts only text/vtt and reports 1 from h, which becomes the cue format's F.
        filter.cueParser = new p1.z() {
            public boolean b(z0.o_2 format) {
                return "text/vtt".equals(format.m);
            }

            public int h(z0.o_2 format) {
                return 1;
            }
        };
        z0.o_2 cues = filter.toCueFormat(format("text/vtt", "wvtt"));
        assertEquals("application/x-media3-cues", cues.m);
        // j joins the sample MIME type and codecs with a space, or holds just the MIME type when
        // codecs is null; a format the parser rejects comes back as the same instance.
        assertEquals("text/vtt wvtt", cues.j);
        assertEquals(1, cues.F);
        assertEquals(Long.MAX_VALUE, cues.q);
        assertEquals("text/vtt", filter.toCueFormat(format("text/vtt", null)).j);
        z0.o_2 audio = format("audio/mp4a-latm", null);
        assertSame(audio, filter.toCueFormat(audio));

        TaggedCallback scorer = new TaggedCallback(0, new TrackFormat("audio/eac3-joc", 6));
        // Against an eac3-joc track with 6 channels, an eac3 codec with 8 channels scores 1, while
        // one with 2 channels, or ac3, scores 0.
        assertEquals(1, scorer.score(new CodecInfo("audio/eac3", 8)));
        assertEquals(0, scorer.score(new CodecInfo("audio/eac3", 2)));
        assertEquals(0, scorer.score(new CodecInfo("audio/ac3", 8)));
        TaggedCallback indexer = new TaggedCallback(0, new SampleTiming(30L, 100L));
        // With 30 and 100, 2500000 × 30 / 1000000 = 75; 10000000 gives 300, clamped to 99, the
        // last of 100; a negative time gives 0.
        assertEquals(75L, indexer.indexForTime(2500000L));
        assertEquals(99L, indexer.indexForTime(10000000L));
        assertEquals(0L, indexer.indexForTime(-1L));
    }
}
