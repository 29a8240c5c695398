// Stand-in for the Flutter engine's binary messenger (no engine, no Dart): it keeps the handler
// registered under each channel name and carries calls and messages to it on the main looper.
// The "Dart side" methods let a run or a test play Dart: send a call or a message, read the reply
// and the events and calls that the platform sent back.
package i7;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import app.maps.CallHandler;
import app.methodcall.MethodReply;

public final class f_2 {
    public final Handler main = new Handler(Looper.getMainLooper());
    public final HashMap<String, Object> handlers = new HashMap<>();
    // What the platform sent to Dart, in order: {channel, method, arguments} or {channel, event}.
    public final ArrayList<Object[]> sentToDart = new ArrayList<>();

    public void setHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public synchronized void toDart(Object[] message) {
        sentToDart.add(message);
    }

    // Dart side: a method call; its answer lands in the returned result once the looper ran it.
    public ResultReply invokeMethod(String channel, String method, Object arguments) {
        ResultReply result = new ResultReply();
        main.post(() -> {
            CallHandler handler = (CallHandler) handlers.get(channel);
            if (handler == null) {
                result.notImplemented();
                return;
            }
            try {
                handler.onCall(new MethodReply(method, arguments), result);
            } catch (Exception e) {
                result.error("error", e.getMessage(), null);
            }
        });
        return result;
    }

    // Dart side: one message on a message channel; the reply is added to the returned list (null
    // when no handler is registered on the channel, or when the handler throws: that is logged).
    public ArrayList<Object> send(String name, Object message) {
        ArrayList<Object> reply = new ArrayList<>();
        main.post(() -> {
            channel.MethodCallHandler handler = (channel.MethodCallHandler) handlers.get(name);
            if (handler == null) {
                reply.add(null);
            } else {
                try {
                    handler.handle(message, reply::add);
                } catch (Exception e) {
                    Log.e("f_2", "Uncaught exception in message handler of " + name, e);
                    reply.add(null);
                }
            }
        });
        return reply;
    }

    // Dart side: listens on an event channel; events are added to the returned list, an error as
    // {code, message, details}, the end of the stream as this messenger.
    public ArrayList<Object> listen(String channel, Object arguments) {
        ArrayList<Object> events = new ArrayList<>();
        f_2 messenger = this;
        main.post(() -> ((StreamHandler) handlers.get(channel)).onListen(arguments, new h_2() {
            @Override
            public void a() {
                events.add(messenger);
            }

            @Override
            public void b(String code, String message, Object details) {
                events.add(new Object[] {code, message, details});
            }

            @Override
            public void c(Object event) {
                events.add(event);
            }
        }));
        return events;
    }
}
