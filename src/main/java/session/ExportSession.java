package session;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// One legacy export: its directory, the main-thread handler, the files the page has open (id to
// RandomAccessFile) with their name and kind, the files written, the hidden WebView and the Dart
// result. finished makes the end happen once.
public final class ExportSession {
    public final File directory;
    public final Handler handler;
    public final LinkedHashMap files = new LinkedHashMap();
    public final LinkedHashMap fileInfo = new LinkedHashMap();
    public final ArrayList results = new ArrayList();
    public WebView webView;
    public final Object result;
    public boolean finished;

    public ExportSession(Context context, File directory, Object result) {
        this.directory = directory;
        this.handler = new Handler(context.getMainLooper());
        this.result = result;
    }
}
