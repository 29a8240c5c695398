package de.multibasecs.app.multibasecs_mobile_native;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// The start: launches MainActivity under Robolectric and plays the Dart side for one method call,
// given as -Dchannel=... -Dmethod=... -Dargs='{json}' (default: isNeeded), then prints the reply.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String args = System.getProperty("args", "");
        i7.ResultReply reply = activity.messenger.invokeMethod(System.getProperty("channel", MainActivity.PLAY_SERVICES),
                System.getProperty("method", "isNeeded"), args.isEmpty() ? null : new JSONObject(args));
        long deadline = System.currentTimeMillis() + 30000;
        while (!reply.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("reply: " + reply);
        for (Object[] sent : activity.messenger.sentToDart) {
            System.out.println("to Dart: " + java.util.Arrays.deepToString(sent));
        }
    }
}
