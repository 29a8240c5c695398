/*
 * Each test builds one library object directly under Robolectric, calls a single entry point and
 * checks what it leaves behind. The results checked are a resolved file, merged settings with a
 * moved stream window and an acknowledgement frame, elements handed to a handler on close, or a
 * printed string. The tests share no state, since every object, channel and list is created inside
 * the test that uses it.
 */
package app.bridge.handlers;

import android.content.Context;

import app.map.commands.MapCommandLambda;
import app.map.commands.j_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// Data store, HTTP/2, coroutine channel and collection internals through their own calls.
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    @Test
    public void preferencesFileIsTheDataStoreFile() {
        Context context = RuntimeEnvironment.getApplication();
        File expected = new File(context.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb");
        // b() has to return the absolute file under files/datastore, so a relative or differently
        // named file fails the equality.
        assertEquals(expected.getAbsoluteFile(), new ResultProvider(13, new TaskRunner(-1, context, new o0.a_2())).b());
    }

    @Test
    public void settingsMergeByMaskAndMoveStreamWindows() throws Exception {
        List<Object> told = new ArrayList<>();
        CountDownLatch settled = new CountDownLatch(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        j9.n_2 listener = new j9.n_2() {
            public void b(j9.x_2 stream) {
            }

            public void a(j9.p_2 connection, j9.c0_2 settings) {
                told.add(settings);
                // The listener runs as a task of the task runner, which names its thread after it.
                told.add(Thread.currentThread().getName());
                settled.countDown();
            }
        };
        j9.p_2 connection = new j9.p_2("conn", listener, new j9.y_2(out));
        // The current settings hold index 1 = 100, 4 = 8 and 7 = 100, and stream 3 starts with
        // window 10.
        connection.C = new j9.c0_2().b(1, 100).b(4, 8).b(7, 100);
        j9.x_2 stream = new j9.x_2();
        stream.p = 10;
        connection.m.put(3, stream);
        // The incoming 4 = 16 and 7 = 250 are applied on this thread, so the fields can be checked
        // right after; the listener runs later as a queued task, hence the latch.
        new TaskRunner(5, new j9.o_2(connection), new j9.c0_2().b(4, 16).b(7, 250)).b();
        j9.c0_2 merged = connection.C;
        // Indices present in either set survive: bit 1 comes only from the old settings, and bits
        // 4 and 7 come from both.
        assertEquals((1 << 1) | (1 << 4) | (1 << 7), merged.a);
        assertArrayEquals(new int[] {0, 100, 0, 0, 16, 0, 0, 250, 0, 0}, merged.b);
        // Index 7 rose from 100 to 250, so the open stream's window moved by 150, from 10 to 160.
        assertEquals(160, stream.p);
        assertTrue(settled.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(merged, "conn onSettings"), told);
        // The settings were acknowledged with an empty SETTINGS frame.
        assertArrayEquals(new byte[] {0, 0, 0, 4, 1, 0, 0, 0, 0}, out.toByteArray());
    }

    @Test
    public void closedChannelHandsEachRemainingElementOn() {
        r8.c_2 channel = new r8.c_2();
        List<Object> sent = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            channel.t(i);
            sent.add(i);
        }
        a3.b_2 actor = new a3.b_2(null, null, null);
        actor.o = channel;
        CancellationException cause = new CancellationException("stop");
        List<Object> completed = new ArrayList<>();
        List<Object> undelivered = new ArrayList<>();
        j_2 handler = (element, error) -> {
            assertSame(cause, error);
            undelivered.add(element);
            return Unit.INSTANCE;
        };
        // Completing with the cancellation passes the cause to the completion callback and closes
        // the channel with it. It also hands each of the 40 queued elements, in send order, to the
        // handler together with that same cause.
        new MapCommandLambda((a6.i_2) completed::add, actor, handler, 0).a(cause);
        assertEquals(List.of(cause), completed);
        assertEquals(sent, undelivered);
        assertSame(cause, channel.k());
    }

    @Test
    public void collectionPrintsItselfAsThisCollection() {
        List<Object> items = new ArrayList<>();
        t7.a_2 collection = new t7.a_2() {
            public Iterator iterator() {
                return items.iterator();
            }

            public int size() {
                return items.size();
            }
        };
        items.add("a");
        items.add(collection);
        items.add(null);
        // The collection contains itself, which toString prints as a marker instead of recursing;
        // null prints as null.
        assertEquals("[a, (this Collection), null]", collection.toString());
    }
}
