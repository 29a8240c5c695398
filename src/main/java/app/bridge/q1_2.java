package app.bridge;

import android.content.Context;

// The map controller under its short name (see MapController); the host makes this one.
public final class q1_2 extends StyleController {
    public q1_2(MapApiImpl host, Context context) {
        super(host, context);
    }
}
