package app.offline;

import java.io.File;

import app.bridge.OfflineDownloadCallback;
import org.maplibre.android.offline.OfflineManager;

// Merges the regions of an offline database file into the app's (run on its own thread).
public final class OfflineDownloadTask implements Runnable {
    public final File file;
    public final OfflineManager manager;
    public final OfflineDownloadCallback callback;

    public OfflineDownloadTask(File file, OfflineManager manager, OfflineDownloadCallback callback) {
        this.file = file;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.mergeOfflineRegions(file.getAbsolutePath(), callback);
    }
}
