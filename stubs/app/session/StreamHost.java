// Stand-in for the media library's renderer holding its event dispatcher (pipeline).
package app.session;

public class StreamHost {
    public SessionHolder pipeline;
}
