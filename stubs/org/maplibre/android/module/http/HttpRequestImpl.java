// Stand-in for MapLibre's HTTP module: keeps the request limits of its dispatcher (no requests are made).
package org.maplibre.android.module.http;

public final class HttpRequestImpl {
    public static int maxRequests = 64;
    public static int maxRequestsPerHost = 5;
}
