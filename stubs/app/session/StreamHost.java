package app.session;

// Stand-in for the media library's renderer holding its event dispatcher (pipeline).
public class StreamHost {
    public SessionHolder pipeline;
}
