/*
 * Lets WebView JavaScript write files into the session directory: openFile creates or empties a
 * file for an id, writeChunk decodes base64 data into it at a position, and closeFile sets its
 * final length. closeFile also adds a name, kind and path entry to session.results when the id has
 * stored info. All file operations lock session.files, the map of open handles, while fileInfo
 * keeps name and kind per id. fail and finish post an OfflineTask to the session handler, carrying
 * either the message or the result JSON.
 */
package app.audio.export;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.offline.OfflineTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import session.ExportSession;
import tuples.ValuePair;

public final class ScriptFileBridge {
    public final ExportSession session;

    public ScriptFileBridge(ExportSession session) {
        this.session = session;
    }

    @JavascriptInterface
    public final void closeFile(String id, double correctLengthTo) throws IOException {
        synchronized (session.files) {
            RandomAccessFile randomAccessFile = (RandomAccessFile) session.files.remove(id);
            if (randomAccessFile != null) {
                // Trims or extends the file to the length the script reports; for example, chunks
                // reaching byte 4096 with a correct length of 4000 leave 4000 bytes.
                randomAccessFile.setLength((long) correctLengthTo);
                randomAccessFile.close();
                ValuePair info = (ValuePair) session.fileInfo.get(id);
                // A result entry exists only for ids whose name and kind were stored by openFile.
                if (info != null) {
                    ArrayList results = session.results;
                    ValuePair[] pairs = new ValuePair[3];
                    pairs[0] = new ValuePair("name", (String) info.l);
                    pairs[1] = new ValuePair("kind", (String) info.m);
                    pairs[2] = new ValuePair("path", new File(session.directory, id.concat(".bin")).getAbsolutePath());
                    results.add(t7.t_2.Y(pairs));
                }
            }
        }
    }

    @JavascriptInterface
    public final void fail(String message) {
        // Posting hands the work to the session handler's thread instead of the bridge thread that
        // calls JavascriptInterface methods.
        session.handler.post(new OfflineTask(session, message, null, 17));
    }

    @JavascriptInterface
    public final void finish(String resultJson) {
        session.handler.post(new OfflineTask(session, null, resultJson, 17));
    }

    @JavascriptInterface
    public final void openFile(String id, String name, String kind) throws IOException {
        synchronized (session.files) {
            File file = new File(session.directory, id.concat(".bin"));
            // Comparing canonical paths rejects ids such as "../x" that resolve outside the
            // session directory.
            if (!isInside(session.directory, file)) {
                throw new IOException("Invalid file id: " + id);
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            // Reopening an id starts from an empty file, closes the earlier handle and replaces the
            // earlier map entries.
            randomAccessFile.setLength(0);
            RandomAccessFile earlier = (RandomAccessFile) session.files.put(id, randomAccessFile);
            if (earlier != null) {
                earlier.close();
            }
            session.fileInfo.put(id, new ValuePair(name, kind));
        }
    }

    private static boolean isInside(File directory, File file) throws IOException {
        // A trailing separator is appended so a sibling such as "dir2" does not pass as inside
        // "dir".
        String base = (directory != null ? directory : new File("")).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Writes to an unknown or already closed id are ignored. The position arrives as a double and
     * is truncated.
     */
    @JavascriptInterface
    public final void writeChunk(String id, double position, String base64) throws IOException {
        synchronized (session.files) {
            RandomAccessFile randomAccessFile = (RandomAccessFile) session.files.get(id);
            if (randomAccessFile != null) {
                randomAccessFile.seek((long) position);
                // Expects base64 without line breaks, which matches the NO_WRAP flag.
                randomAccessFile.write(Base64.decode(base64, Base64.NO_WRAP));
            }
        }
    }
}
