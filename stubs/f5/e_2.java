// Stand-in for Play Core's AppUpdateManager: a is its store service, c the app context.
package f5;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.app.PendingIntent;

public final class e_2 {
    public final l_2 a;
    public final Context c;

    public e_2(Context context) {
        this.a = new l_2();
        this.c = context;
    }

    // Starts the update flow for the options' type; false when the info allows no such flow.
    public static boolean c(a_2 info, Activity activity, n_2 options) throws IntentSender.SendIntentException {
        PendingIntent intent = info.b(options);
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), 0, null, 0, 0, 0);
        return true;
    }
}
