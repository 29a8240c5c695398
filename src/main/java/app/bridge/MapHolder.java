package app.bridge;

import android.content.Context;

// The map plugin's host under another name (see MapApiImpl).
public class MapHolder extends MapApiImpl {
    public MapHolder(Context context, i7.f_2 messenger) {
        super(context, messenger);
    }
}
