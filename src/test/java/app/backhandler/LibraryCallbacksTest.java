/*
 * Feeds TaggedCallback the results that Play services, Play Core and Gson callbacks deliver, then
 * checks what reaches Dart or the target object. Each test builds a TaggedCallback from a number
 * and a target: 1 with an ExecutorBackend, 22 and 23 with a PluginCallHandler around an
 * UpdateController, and 25 and 26 with a reflective Constructor or Class. Answers sent through the
 * MethodChannelBinding collect in one list, which JUnit creates fresh for each test method.
 */
package app.backhandler;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import app.bridge.handlers.PluginCallHandler;
import app.locationsettings.LocationSettingsResult;
import app.locationsettings.LocationStates;
import app.methodresult.MethodChannelBinding;
import app.tasks.PendingTask;
import app.update.UpdateController;

import backend.ExecutorBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

// Play services, Play Core and Gson callbacks as their libraries call them.
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    /**
     * Holds every call on result in order. Success values are kept as given, errors become "code:
     * message", and notImplemented becomes that word, so a single list comparison checks a whole
     * sequence of replies.
     */
    private final List<Object> answers = new ArrayList<>();
    private final MethodChannelBinding result = new MethodChannelBinding() {
        public void success(Object value) {
            answers.add(value);
        }

        public void error(String code, String message, Object details) {
            answers.add(code + ": " + message);
        }

        public void notImplemented() {
            answers.add("notImplemented");
        }
    };

    @Test
    public void locationSettingsCheckAnswersWhetherAnyProviderIsUsable() {
        ExecutorBackend backend = new ExecutorBackend(Executors.defaultThreadFactory());
        // The backend answers through this field, so it is set before any onComplete call; each
        // reply then lands in answers.
        backend.result = result;
        TaggedCallback check = new TaggedCallback(1, backend);
        // Five completions in turn. One usable provider (the second flag true) answers true, and
        // both flags false answers false. A result without states also answers false. A task with
        // neither result nor exception, and one that failed, both answer the
        // LOCATION_SERVICES_DISABLED error.
        check.onComplete(new PendingTask(new LocationSettingsResult(new LocationStates(false, true)), null));
        check.onComplete(new PendingTask(new LocationSettingsResult(new LocationStates(false, false)), null));
        check.onComplete(new PendingTask(new LocationSettingsResult(null), null));
        check.onComplete(new PendingTask(null, null));
        check.onComplete(new PendingTask(null, new IllegalStateException()));
        String off = "LOCATION_SERVICES_DISABLED: Location services are disabled.";
        assertEquals(List.of(true, false, false, off, off), answers);
    }

    @Test
    public void updateInfoIsRepliedAndStartsOnlyAnImmediateUpdateInProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        PendingIntent flow = PendingIntent.getActivity(activity, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        f5.a_2 info = new f5.a_2("de.app", 42, 3, 11, 5, 4, new PendingIntent[] {null, flow}, new Set[] {Set.of(1), Set.of()});
        UpdateController controller = new UpdateController();
        // Number 23 stores the info on the controller and answers one map. The expected string
        // pairs the constructor's values with keys: 42 is availableVersionCode, 3 is
        // updateAvailability, 11 is installStatus, 5 is the staleness and 4 the priority.
        // immediateAllowed is true and flexibleAllowedPreconditions is [1], matching the second
        // PendingIntent and the first Set.
        new TaggedCallback(23, new PluginCallHandler(2, controller, result)).onSuccess(info);
        assertSame(info, controller.updateInfo);
        assertEquals("[{updateAvailability=3, immediateAllowed=true, immediateAllowedPreconditions=[], flexibleAllowed=false, flexibleAllowedPreconditions=[1], availableVersionCode=42, installStatus=11, packageName=de.app, clientVersionStalenessDays=5, updatePriority=4}]", answers.toString());

        // Number 22 may launch the update flow on the activity, so each case reads the last
        // IntentSender request from the activity's shadow.
        TaggedCallback start = new TaggedCallback(22, new PluginCallHandler(1, controller, activity));
        controller.requestedType = 1;
        start.onSuccess(info);
        // The three null checks each rule out one condition: no pending options, a flexible
        // request (requestedType 0), and an info whose availability is 2 and whose status is 0.
        // Only the final call, with every condition met, produces a request.
        assertNull("no pending options", shadowOf(activity).getLastIntentSenderRequest());
        controller.requestedType = 0;
        controller.pendingOptions = f5.n_2.a(1);
        start.onSuccess(info);
        assertNull("flexible requested", shadowOf(activity).getLastIntentSenderRequest());
        controller.requestedType = 1;
        start.onSuccess(new f5.a_2("de.app", 42, 2, 0, null, 0, new PendingIntent[] {null, flow}, null));
        assertNull("not in progress", shadowOf(activity).getLastIntentSenderRequest());
        start.onSuccess(info);
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    /**
     * Its constructor always throws, so a reflective call must report the failure and keep "boom"
     * as the cause.
     */
    public static class Failing {
        public Failing() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void gsonConstructionReportsTheConstructorOrTheClass() throws Exception {
        try {
            // Number 25 invokes the given no-argument constructor. The error names that
            // constructor, and its cause is the exception thrown inside.
            new TaggedCallback(25, Failing.class.getConstructor()).construct();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Failed to invoke constructor 'app.backhandler.LibraryCallbacksTest$Failing()' with no args"));
            assertEquals("boom", e.getCause().getMessage());
        }
        // Without a constructor call, so nothing throws.
        assertSame(Failing.class, new TaggedCallback(26, Failing.class).construct().getClass());
        try {
            // java.lang.Class can't be instantiated even this way, so the same path fails with a
            // message naming the class.
            new TaggedCallback(26, Class.class).construct();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to create instance of class java.lang.Class."));
        }
    }
}
