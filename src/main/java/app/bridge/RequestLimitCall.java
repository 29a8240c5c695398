package app.bridge;

import org.maplibre.android.module.http.HttpRequestImpl;

// Applies map request limits (kind 1, the only one built); a null limit is left as it is.
public final class RequestLimitCall implements Runnable {
    public final int kind;
    public final Long maxRequests;
    public final Long maxRequestsPerHost;

    public RequestLimitCall(int kind, Long maxRequests, Long maxRequestsPerHost) {
        this.kind = kind;
        this.maxRequests = maxRequests;
        this.maxRequestsPerHost = maxRequestsPerHost;
    }

    @Override
    public void run() {
        if (maxRequests != null) {
            HttpRequestImpl.maxRequests = maxRequests.intValue();
        }
        if (maxRequestsPerHost != null) {
            HttpRequestImpl.maxRequestsPerHost = maxRequestsPerHost.intValue();
        }
    }
}
