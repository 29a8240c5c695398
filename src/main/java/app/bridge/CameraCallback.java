package app.bridge;

// The camera callback under another name (see m1_2).
public final class CameraCallback extends m1_2 {
    public CameraCallback(i7.p_2 result, int kind) {
        super(result, kind);
    }
}
