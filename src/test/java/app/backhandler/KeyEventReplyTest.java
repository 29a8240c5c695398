package app.backhandler;

import app.input.HandledCallback;
import app.keys.PendingKeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

// Dart's reply to a key event tells the pending event's callback whether it was handled.
@RunWith(RobolectricTestRunner.class)
public class KeyEventReplyTest {
    @Test
    public void onlyAReadableTrueFlagCountsAsHandled() throws Exception {
        List<Boolean> told = new ArrayList<>();
        PendingKeyEvent event = new PendingKeyEvent();
        event.callback = (HandledCallback) told::add;
        TaggedCallback reply = new TaggedCallback(0, event);
        reply.reply(new JSONObject().put("handled", true));
        reply.reply(null);
        // No readable flag: logged, and told false.
        reply.reply(new JSONObject());
        assertEquals(List.of(true, false, false), told);
    }
}
