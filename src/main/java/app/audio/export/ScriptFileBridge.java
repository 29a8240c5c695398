package app.audio.export;

import android.os.Handler;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.offline.OfflineTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

import session.ExportSession;
import tuples.ValuePair;

/**
 * Methods are called from page script, off the UI thread. Every file operation locks on files so
 * concurrent calls do not interleave.
 */
public final class ScriptFileBridge {
    public final ExportSession session;

    public ScriptFileBridge(ExportSession callback) {
        this.session = callback;
    }

    /**
     * Sets the final size, trimming or extending whatever the chunks left. An unknown id is
     * ignored. The double from script is truncated to a whole byte count.
     */
    @JavascriptInterface
    public final void closeFile(String id, double correctLengthTo) throws IOException {
        ExportSession exportSession = this.session;
        synchronized ((LinkedHashMap) exportSession.files) {
            RandomAccessFile randomAccessFile = (RandomAccessFile) ((LinkedHashMap) exportSession.files).remove(id);
            if (randomAccessFile != null) {
                randomAccessFile.setLength((long) correctLengthTo);
                randomAccessFile.close();
                ValuePair info = (ValuePair) ((LinkedHashMap) exportSession.fileInfo).get(id);
                if (info != null) {
                    // Only files with a recorded name and kind are reported, as name, kind and
                    // absolute path.
                    ArrayList results = (ArrayList) exportSession.results;
                    ValuePair[] pairs = new ValuePair[3];
                    pairs[0] = new ValuePair("name", (String) info.l);
                    pairs[1] = new ValuePair("kind", (String) info.m);
                    pairs[2] = new ValuePair("path", new File((File) exportSession.directory, id.concat(".bin")).getAbsolutePath());
                    results.add(t7.t_2.Y(pairs));
                }
            }
        }
    }

    @JavascriptInterface
    public final void fail(String str) {
        // Hands off to the session handler's thread instead of acting on the script thread.
        ExportSession exportSession = this.session;
        ((Handler) exportSession.handler).post(new OfflineTask(exportSession, str, null, 17));
    }

    @JavascriptInterface
    public final void finish(String resultJson) {
        ExportSession exportSession = this.session;
        ((Handler) exportSession.handler).post(new OfflineTask(exportSession, null, resultJson, 17));
    }

    @JavascriptInterface
    public final void openFile(String id, String name, String kind) throws IOException {
        ExportSession exportSession = this.session;
        synchronized ((LinkedHashMap) exportSession.files) {
            File file = new File((File) exportSession.directory, id.concat(".bin"));
            // Rejects ids that resolve outside the directory, e.g. "../x".
            if (!isInside((File) exportSession.directory, file)) {
                throw new IOException("Invalid file id: " + id);
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            // Reopening an id starts from an empty file, closes the earlier handle and replaces the
            // earlier map entries.
            randomAccessFile.setLength(0);
            RandomAccessFile earlier = (RandomAccessFile) ((LinkedHashMap) exportSession.files).put(id, randomAccessFile);
            if (earlier != null) {
                earlier.close();
            }
            ((LinkedHashMap) exportSession.fileInfo).put(id, new ValuePair(name, kind));
            Unit unit = Unit.INSTANCE;
        }
    }

    private static boolean isInside(File directory, File file) throws IOException {
        // Canonical paths resolve ".." and links. The trailing separator keeps a sibling such as
        // "export2" from matching "export".
        String base = (directory != null ? directory : new File("")).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Writes to an unknown or already closed id are ignored. The position arrives as a double and
     * is truncated. Base64 flag 2 is NO_WRAP.
     */
    @JavascriptInterface
    public final void writeChunk(String id, double position, String base64) throws IOException {
        ExportSession exportSession = this.session;
        synchronized ((LinkedHashMap) exportSession.files) {
            RandomAccessFile randomAccessFile = (RandomAccessFile) ((LinkedHashMap) exportSession.files).get(id);
            if (randomAccessFile != null) {
                randomAccessFile.seek((long) position);
                randomAccessFile.write(Base64.decode(base64, 2));
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
