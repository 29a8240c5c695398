// Stand-in for the recorder plugin's permission manager: m the activity to ask, n the context, o
// the results waiting for the activity's answer.
package g4;

import android.app.Activity;
import android.content.Context;

import app.bridge.handlers.SinkFunctionRef;

import java.util.ArrayList;

public final class a_2 implements f7.PermissionsResultListener {
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    public Activity m;
    public final Context n;
    public final ArrayList o = new ArrayList<>();

    public a_2(Context context) {
        this.n = context;
    }

    // hasPermission: true when granted, false without an activity, else the activity is asked.
    public final void a(h7.k_2 result) {
        if (android.support.v4.media.session.c_2.g(n, RECORD_AUDIO) == 0) {
            result.c(true);
        } else if (m == null) {
            result.c(false);
        } else {
            o.add(new SinkFunctionRef(result));
            m.requestPermissions(new String[] {RECORD_AUDIO}, 1001);
        }
    }

    // The activity's permission result: every waiting result gets the answer.
    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1001) {
            return false;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == 0;
        for (Object ref : t7.i_2.i0(o)) {
            ((SinkFunctionRef) ref).sink.c(granted);
        }
        o.clear();
        return true;
    }
}
