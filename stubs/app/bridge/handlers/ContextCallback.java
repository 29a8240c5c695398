// Stand-in for the recorder library's context lookup (kind 1): the AudioManager.
package app.bridge.handlers;

import android.content.Context;

public final class ContextCallback implements f8.a_2 {
    public final int kind;
    public final Context context;

    public ContextCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object b() {
        return context.getSystemService(Context.AUDIO_SERVICE);
    }
}
