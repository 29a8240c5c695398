// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding: a is the application context, c the messenger.
package e7;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final i7.f_2 c;

    public a_2(Context context, i7.f_2 messenger) {
        this.a = context;
        this.c = messenger;
    }
}
