package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bridge.handlers.PluginCallHandler;
import app.task.RunnableTask;
import channel.EventSink;
import f8.l_2;
import tasks.ArgumentTask;

import java.util.ArrayList;

/**
 * The map plugin's host: runs each operation against the controller on the main thread and answers
 * it on the given sink. MapHolder and t0_2 are this class. Every operation but creating the map
 * (ArgumentTask kind 8) needs the map view, else MAP_NOT_READY (PluginCallHandler kind 6). After
 * each, the map's view is redrawn (RunnableTask kind 9).
 */
public class MapApiImpl implements MapApi {
    public final q1_2 controller;
    public final i7.f_2 messenger;
    public final Handler scheduler = new Handler(Looper.getMainLooper());
    // Replies of ChannelHandler kind 10 waiting for their common answer (EventSinkHub kind 1).
    public final ArrayList pendingReplies = new ArrayList();

    public MapApiImpl(Context context, i7.f_2 messenger) {
        this.messenger = messenger;
        this.controller = new q1_2(this, context);
    }

    public static void post(Handler handler, Runnable task) {
        handler.post(task);
    }

    public final void run(EventSink sink, l_2 task) {
        (task instanceof ArgumentTask ? task : new PluginCallHandler(6, this, task)).a(sink);
        post(scheduler, new RunnableTask(9, controller));
    }

    public final void runWithReply(EventSink sink, l_2 task) {
        run(sink, task);
    }

    public final void runForId(String id, EventSink sink, l_2 task) {
        run(sink, task);
    }

    public final void dispatch(EventSink sink, l_2 task) {
        run(sink, task);
    }

    public final void dispatchDecoded(EventSink sink, l_2 task) {
        run(sink, task);
    }

    public final void dispatchKeyed(String id, EventSink sink, l_2 task) {
        run(sink, task);
    }
}
