package app.bridge;

import android.content.Context;

// The map plugin's host under its short name (see MapApiImpl); the plugin makes this one.
public final class t0_2 extends MapHolder {
    public t0_2(Context context, i7.f_2 messenger) {
        super(context, messenger);
    }
}
