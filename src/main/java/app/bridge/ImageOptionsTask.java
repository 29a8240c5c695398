package app.bridge;

// A map operation of unknown behaviour (see UnsupportedTask).
public final class ImageOptionsTask extends UnsupportedTask {
    public ImageOptionsTask(MapApiImpl host, String id, byte[] bytes, long length, PgImageOptions options) {
    }
}
