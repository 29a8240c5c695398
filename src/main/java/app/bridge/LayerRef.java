package app.bridge;

// The location mode request under another name (see LocationModeRequest).
public final class LayerRef extends LocationModeRequest {
    public LayerRef(int mode) {
        super(mode);
    }
}
