/*
 * Robolectric tests that launch MainActivity, call its method channels through activity.messenger
 * as the Dart side would, and read the ResultReply that comes back. The call helper builds the
 * argument map from key-value pairs and idles the main looper. It then waits on codecExecutor and
 * idles again, so replies posted from codec work arrive before the asserts. Codec tests register
 * shadow encoders, decoders and extractor tracks. Export tests drive the JavaScript interface on
 * the WebView that export adds to the content view. The last test installs a package to change the
 * isNeeded answer.
 */
package de.multibasecs.app.multibasecs_mobile_native;

import android.content.pm.PackageInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.audio.export.ScriptFileBridge;
import i7.ResultReply;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The app's own channels, called as Dart would through the Flutter stand-in on a launched MainActivity.
@RunWith(RobolectricTestRunner.class)
public class AppChannelsTest {
    MainActivity activity;
    File dir;

    @Before
    public void start() {
        // Each test gets a fresh activity, and all input and output files go in the app's files
        // dir.
        activity = Robolectric.setupActivity(MainActivity.class);
        dir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    ResultReply call(String channel, String method, Object... keyValues) throws Exception {
        Map args = new HashMap();
        // keyValues alternate between keys and values: even slots are keys, odd slots their
        // values.
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put(keyValues[i], keyValues[i + 1]);
        }
        ResultReply reply = activity.messenger.invokeMethod(channel, method, args);
        // Runs posted main-thread work, such as the channel dispatching the call, before waiting
        // on the codec executor.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for a transcode on the codec thread, then runs its reply on the main thread.
        activity.codecExecutor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    // A codec as a device has it: each input buffer comes out unchanged.
    static ShadowMediaCodec.CodecConfig passThrough() {
        // 16384-byte input and output buffers; the lambda copies each input buffer into the
        // output.
        return new ShadowMediaCodec.CodecConfig(16384, 16384, (in, out) -> out.put(in));
    }

    static byte[] shorts(short... samples) {
        // 16-bit little-endian samples, the byte order the PCM files are compared in.
        ByteBuffer buffer = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (short sample : samples) {
            buffer.putShort(sample);
        }
        return buffer.array();
    }

    @Test
    public void encodeAacWritesTheMuxedFile() throws Exception {
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", passThrough());
        File pcm = new File(dir, "in.pcm");
        File out = new File(dir, "out.m4a");
        // The pass-through encoder keeps these eight bytes as they are. The test expects exactly
        // them in the output file and a success reply with a null value.
        byte[] samples = shorts((short) 1, (short) 2, (short) 3, (short) -4);
        Files.write(pcm.toPath(), samples);
        ResultReply reply = call(MainActivity.AUDIO_CODEC, "encodeAac", "pcmPath", pcm.getPath(), "sampleRate", 44100, "outPath", out.getPath());
        assertEquals("success null", reply.toString());
        assertArrayEquals(samples, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void codecErrors() throws Exception {
        // A method the channel does not handle gives notImplemented.
        assertTrue(call(MainActivity.AUDIO_CODEC, "transcode").notImplemented);
        // An encoder that throws: its message comes back as the error message under code
        // audio_codec.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(16384, 16384, (in, out) -> {
            throw new IllegalStateException("kaputt");
        }));
        File pcm = new File(dir, "in.pcm");
        Files.write(pcm.toPath(), new byte[8]);
        ResultReply reply = call(MainActivity.AUDIO_CODEC, "encodeAac", "pcmPath", pcm.getPath(), "sampleRate", 8000, "outPath", new File(dir, "o").getPath());
        assertEquals("error audio_codec: kaputt", reply.toString());
        File video = new File(dir, "video.mp4");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 16, 16);
        // A file with only a video track makes decodeToPcm reply with the error "Keine Tonspur".
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4]);
        reply = call(MainActivity.AUDIO_CODEC, "decodeToPcm", "inPath", video.getPath(), "outPath", new File(dir, "o").getPath());
        assertEquals("error audio_codec: Keine Tonspur", reply.toString());
    }

    File decode(MediaFormat format, byte[] data, int rate) throws Exception {
        File in = new File(dir, rate + ".m4a");
        File out = new File(dir, "out.pcm");
        // The video track comes first, so the decoder has to pass over it and use the audio track
        // added second.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(in.getPath()), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[4]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(in.getPath()), format, data);
        ShadowMediaCodec.addDecoder(format.getString("mime"), passThrough());
        ResultReply reply = call(MainActivity.AUDIO_CODEC, "decodeToPcm", "inPath", in.getPath(), "outPath", out.getPath());
        // On success the reply's value is the track's sample rate.
        assertEquals("success " + rate, reply.toString());
        return out;
    }

    @Test
    public void decodeToPcmDownmixesStereoAndScalesFloat() throws Exception {
        // Stereo is averaged per frame: (1000 + -200) / 2 = 400, and (-32768 + -32768) / 2 =
        // -32768.
        File out = decode(MediaFormat.createAudioFormat("audio/mp4a-latm", 22050, 2), shorts((short) 1000, (short) -200, (short) -32768, (short) -32768), 22050);
        assertArrayEquals(shorts((short) 400, (short) -32768), Files.readAllBytes(out.toPath()));
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 1);
        // 4 is AudioFormat.ENCODING_PCM_FLOAT. The expected outputs match scaling by 32767 and
        // clamping: 0.5 gives 16383, -1 gives -32767, and 2 is clamped to 32767.
        format.setInteger("pcm-encoding", 4);
        ByteBuffer floats = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putFloat(0.5f).putFloat(-1f).putFloat(2f);
        out = decode(format, floats.array(), 48000);
        assertArrayEquals(shorts((short) 16383, (short) -32767, (short) 32767), Files.readAllBytes(out.toPath()));
    }

    WebView exportView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Export adds its WebView as the content view's last child, and this is where it is
        // fetched from.
        return (WebView) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void exportWritesThePagesFilesAndReplies() throws Exception {
        File outDir = new File(dir, "export");
        ResultReply reply = call(MainActivity.LEGACY_EXPORT, "export", "outDir", outDir.getPath());
        WebView view = exportView();
        // The page, loaded with a base URL, names the interface the bridge is registered under.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("MbcsLegacyBridge"));
        ScriptFileBridge bridge = (ScriptFileBridge) shadowOf(view).getJavascriptInterface("MbcsLegacyBridge");
        // Chunks are written at byte offsets: 7 bytes at 0, then 2 at 7. Closing with length 7
        // leaves only {"a":1}, as the read-back below shows.
        bridge.openFile("ls", "localStorage", "localStorage");
        bridge.writeChunk("ls", 0, Base64.encodeToString("{\"a\":1}".getBytes(), Base64.NO_WRAP));
        bridge.writeChunk("ls", 7, Base64.encodeToString("xx".getBytes(), Base64.NO_WRAP));
        bridge.closeFile("ls", 7);
        // A file name containing ".." is refused with an IOException.
        assertThrows(IOException.class, () -> bridge.openFile("../x", "n", "k"));
        // finish answers with the report and the file list, and the later fail leaves that reply
        // unchanged. Once the looper idles, the WebView has been removed from its parent.
        bridge.finish("{\"files\":1}");
        bridge.fail("late");
        shadowOf(Looper.getMainLooper()).idle();
        Map value = (Map) reply.value;
        assertEquals("{\"files\":1}", value.get("report"));
        Map file = (Map) ((List) value.get("files")).get(0);
        assertEquals("localStorage", file.get("name"));
        assertEquals("{\"a\":1}", new String(Files.readAllBytes(new File((String) file.get("path")).toPath())));
        assertNull(view.getParent());
    }

    @Test
    public void exportFailures() throws Exception {
        // Without outDir the reply has the error code bad_args.
        assertEquals("bad_args", call(MainActivity.LEGACY_EXPORT, "export").code);
        ResultReply failed = call(MainActivity.LEGACY_EXPORT, "export", "outDir", dir.getPath());
        ((ScriptFileBridge) shadowOf(exportView()).getJavascriptInterface("MbcsLegacyBridge")).fail("kein IndexedDB");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error legacy_export_failed: kein IndexedDB", failed.toString());
        ResultReply timedOut = call(MainActivity.LEGACY_EXPORT, "export", "outDir", dir.getPath());
        // If the page never answers, 120 seconds of looper time bring an error with the same code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("legacy_export_failed", timedOut.code);
    }

    @Test
    public void isNeededUnlessPlayServicesAreEnabled() throws Exception {
        // isNeeded is true without that package and false once it is installed and enabled. It is
        // true again after the package is reinstalled with its application disabled.
        assertEquals(true, call(MainActivity.PLAY_SERVICES, "isNeeded").value);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(gms);
        assertEquals(false, call(MainActivity.PLAY_SERVICES, "isNeeded").value);
        gms.applicationInfo.enabled = false;
        shadowOf(activity.getPackageManager()).installPackage(gms);
        assertEquals(true, call(MainActivity.PLAY_SERVICES, "isNeeded").value);
    }
}
