package app.bridge;

import android.content.Context;

// The map controller under another name (see MapController).
public class StyleController extends MapController {
    public StyleController(MapApiImpl host, Context context) {
        super(host, context);
    }
}
