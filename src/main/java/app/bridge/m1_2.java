package app.bridge;

import i7.p_2;

import org.maplibre.android.maps.w_2;

// Answers a camera move or animation with null when it ends (kind 0).
public class m1_2 implements w_2.CancelableCallback {
    public final p_2 result;

    public m1_2(p_2 result, int kind) {
        this.result = result;
    }

    @Override
    public final void onFinish() {
        result.c(null);
    }
}
