package app.web;

import android.webkit.WebViewClient;

// WebView client chosen by kind; kind 1 serves the legacy export page with the default handling.
public final class TaggedWebViewClient extends WebViewClient {
    public final int kind;

    public TaggedWebViewClient(int kind) {
        this.kind = kind;
    }
}
