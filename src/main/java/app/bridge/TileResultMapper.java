package app.bridge;

// The map's result decoder under another name (see decoders.ValueDecoder).
public final class TileResultMapper extends decoders.ValueDecoder {
    public static final TileResultMapper INSTANCE = new TileResultMapper();

    private TileResultMapper() {
        super(29);
    }
}
