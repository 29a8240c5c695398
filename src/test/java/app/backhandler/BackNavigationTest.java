package app.backhandler;

import android.window.WindowOnBackInvokedDispatcher;

import app.dispatch.DispatchTask;
import app.registry.PendingRegistration;

import de.multibasecs.app.multibasecs_mobile_native.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Back navigation on the activity's platform dispatcher (Robolectric's host).
@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {
    int backs;

    @Test
    public void backRunsTheHolderUnlessAHandlerTakesIt() {
        // The app opts in to back callbacks, as a manifest with enableOnBackInvokedCallback would.
        RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BackCallbackHolder holder = new BackCallbackHolder(() -> backs++);
        holder.register(activity.getOnBackInvokedDispatcher());
        // The activity's dispatcher forwards to its window's, which keeps callbacks by priority.
        WindowOnBackInvokedDispatcher dispatcher = activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        assertTrue(dispatcher.mOnBackInvokedCallbacks.keySet().containsAll(java.util.List.of(0, 1000000)));
        dispatcher.getTopCallback().onBackInvoked();
        assertEquals(1, backs);
        // An enabled handler takes the event, so the holder's action does not run.
        holder.getCallback().enabled = true;
        dispatcher.getTopCallback().onBackInvoked();
        assertEquals(1, backs);
    }

    @Test
    public void pendingRegistrationHandsOverACallbackForTheHolder() {
        ArrayList<BackCallback> registered = new ArrayList<>();
        new DispatchTask(1, new PendingRegistration(registered::add), new BackCallbackHolder(() -> backs++)).run();
        registered.get(0).dispatcher.dispatchBack();
        assertEquals(1, backs);
    }
}
