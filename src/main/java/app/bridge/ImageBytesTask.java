package app.bridge;

import channel.EventSink;

// Adds an image to the style: name, bytes, their length, the sdf flag and an optional pixel ratio.
public final class ImageBytesTask implements f8.l_2 {
    public final MapApiImpl host;
    public final String name;
    public final byte[] bytes;
    public final long length;
    public final boolean sdf;
    public final Double pixelRatio;

    public ImageBytesTask(MapApiImpl host, String name, byte[] bytes, long length, boolean sdf, Double pixelRatio) {
        this.host = host;
        this.name = name;
        this.bytes = bytes;
        this.length = length;
        this.sdf = sdf;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public Object a(Object sink) {
        return host.controller.addImage(name, bytes, length, sdf, pixelRatio, (EventSink) sink);
    }
}
