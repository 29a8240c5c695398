package app.bridge;

import i7.p_2;

import org.maplibre.android.maps.w_2;

// Answers a camera move or animation when it ends (kind 0): null when finished, an error when cancelled.
public class m1_2 implements w_2.CancelableCallback {
    public final p_2 result;

    public m1_2(p_2 result, int kind) {
        this.result = result;
    }

    @Override
    public final void onFinish() {
        result.c(null);
    }

    @Override
    public final void onCancel() {
        result.b("CAMERA_CANCELLED", "The camera update was cancelled.", null);
    }
}
