/*
 * A deferred call whose b() does one job chosen by kind, casting target and argument as that case
 * needs. The jobs include completing a sink held by an EventSinkHub and reporting recorder
 * configuration changes over a method channel. Others run a task and report its outcome, or stop a
 * recorder and end its worker thread. The rest merge HTTP/2 settings into a connection and notify
 * its listener, push data into an event sink, or build the preferences file path. The constructor
 * typed with a task, hub and session fixes kind 2, storing the task as argument and the hub as
 * target.
 */
package app.bridge.handlers;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.HandlerThread;

import g8.q_2;

import i7.p_2;

import j9.c0_2;
import j9.x_2;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import t7.t_2;

// One of several deferred calls, chosen by kind.
public final class TaskRunner implements f8.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(f8.a_2 task, EventSinkHub eventSinkHub, RecorderSession session) {
        this.kind = 2;
        this.argument = task;
        this.target = eventSinkHub;
    }

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                EventSinkHub eventSinkHub = (EventSinkHub) this.target;
                ((h7.k_2) eventSinkHub.target).c(this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                RecorderSession session = (RecorderSession) this.target;
                h6.d_2 config = (h6.d_2) this.argument;
                i7.j_2 channel = session.methodChannel;
                Map streamData = config.s;
                s7.b_2 sampleRate = new s7.b_2("sampleRate", config.d);
                s7.b_2 numChannels = new s7.b_2("numChannels", config.e);
                s7.b_2 bitRate = new s7.b_2("bitRate", config.c);
                AudioDeviceInfo audioDeviceInfo = config.f;
                Map deviceMap = audioDeviceInfo != null ? f5.b_2.S(audioDeviceInfo) : null;
                // A null audio device is sent as a null device entry, not left out.
                Map configMap = t_2.Y(sampleRate, numChannels, bitRate, new s7.b_2("device", deviceMap));
                AbstractMap arguments = new LinkedHashMap<>(streamData);
                // The config entries are added after the stream data, so they replace any entry
                // with the same name. For example, a sampleRate already present in config.s is
                // overwritten by config.d.
                arguments.putAll(configMap);
                channel.a("onConfigChanged", arguments, null);
                return Unit.INSTANCE;
            }
            case 2: {
                f8.a_2 task = (f8.a_2) this.argument;
                EventSinkHub eventSinkHub = (EventSinkHub) this.target;
                try {
                    Object result = task.b();
                    // A Unit result means the task has no value, so null is sent; any other result
                    // is sent as it is. An Exception goes to sendError, while an Error is not
                    // caught here.
                    eventSinkHub.c(!g8.j_2.a(result, Unit.INSTANCE) ? result : null);
                } catch (Exception e) {
                    RecorderSession.sendError(eventSinkHub, e);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RecorderSession session = (RecorderSession) this.target;
                a2.n_2 worker = session.worker;
                p_2 result = (p_2) this.argument;
                try {
                    i6.f_2 recorder = session.recorder;
                    a3.b_2 handler = (a3.b_2) recorder.a.p;
                    // STOP is requested with false, and g0 runs even if that throws. The result,
                    // if there is one, gets null on success or the exception.
                    try {
                        recorder.a(false, h6.f_2.STOP);
                    } finally {
                        handler.g0();
                    }
                    if (result != null) {
                        result.c(null);
                    }
                } catch (Exception e) {
                    if (result != null) {
                        RecorderSession.sendError(result, e);
                    }
                } finally {
                    ((HandlerThread) worker.m).quitSafely();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                j9.p_2 connection = (j9.p_2) this.target;
                x_2 stream = (x_2) this.argument;
                try {
                    // Lets the compiler accept the IOException catch below.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the listener fails with IOException, the failure is logged and the stream
                    // is reset with PROTOCOL_ERROR. A second IOException during that reset is
                    // ignored.
                    connection.l.b(stream);
                } catch (IOException e) {
                    m9.e_2.a.i("Http2Connection.Listener failure for " + connection.n, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.d(j9.b_2.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                j9.o_2 reader = (j9.o_2) this.target;
                c0_2 settings = (c0_2) this.argument;
                q_2 ref = new q_2();
                j9.p_2 connection = reader.m;
                long delta;
                x_2[] streams = null;
                // The lock on connection.H is taken before the lock on the connection. The merge,
                // the store into connection.C and the write of the merged settings all finish
                // before H is released.
                synchronized (connection.H) {
                    synchronized (connection) {
                        c0_2 previous = connection.C;
                        c0_2 merged = new c0_2();
                        previous.getClass();
                        // Bit i of a marks that setting i is present. The previous values are
                        // copied first, then each setting in the new frame overwrites them. For
                        // example, previous sets 4 to 65535 and the frame sets 4 to 1000 and 5 to
                        // 16384, so merged holds 4 as 1000 and 5 as 16384.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & previous.a) != 0) {
                                merged.b(i, previous.b[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & settings.a) != 0) {
                                merged.b(i, settings.b[i]);
                            }
                        }
                        ref.l = merged;
                        // delta is merged.a() minus previous.a(), so 65535 going to 1000 gives
                        // -64535. Open streams are captured only when delta is nonzero.
                        delta = (long) merged.a() - previous.a();
                        if (delta != 0L && !connection.m.isEmpty()) {
                            streams = (x_2[]) connection.m.values().toArray(new x_2[0]);
                        }
                        c0_2 newSettings = (c0_2) ref.l;
                        newSettings.getClass();
                        connection.C = newSettings;
                        // The listener call is scheduled on connection.u as kind 6, and ref.l is
                        // already set when it runs.
                        f9.c_2.c(connection.u, connection.n + " onSettings", new TaskRunner(6, connection, ref));
                    }
                    try {
                        // An IOException while writing the merged settings closes the connection
                        // with PROTOCOL_ERROR.
                        connection.H.a((c0_2) ref.l);
                    } catch (IOException e) {
                        j9.b_2 error = j9.b_2.PROTOCOL_ERROR;
                        connection.a(error, error, e);
                    }
                }
                // Streams are adjusted after the connection locks are released, each under its own
                // lock. Waiting threads are woken only when delta is positive.
                if (streams != null) {
                    for (x_2 stream : streams) {
                        synchronized (stream) {
                            stream.p += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                j9.p_2 connection = (j9.p_2) this.target;
                q_2 ref = (q_2) this.argument;
                connection.l.a(connection, (c0_2) ref.l);
                return Unit.INSTANCE;
            }
            case 7: {
                k6.a_2 streamer = (k6.a_2) this.target;
                byte[] bytes = (byte[]) this.argument;
                // Kinds 7, 8 and 9 send something only while a sink is set. After ResultProvider
                // kind 9 clears it, they do nothing.
                i7.h_2 eventSink = streamer.m;
                if (eventSink != null) {
                    eventSink.c(bytes);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                k6.a_2 streamer = (k6.a_2) this.target;
                Object event = this.argument;
                i7.h_2 eventSink = streamer.m;
                if (eventSink != null) {
                    eventSink.c(event);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                k6.a_2 streamer = (k6.a_2) this.target;
                h6.e_2 state = (h6.e_2) this.argument;
                i7.h_2 eventSink = streamer.m;
                if (eventSink != null) {
                    // The state's l field is sent, not the state object itself.
                    eventSink.c(state.l);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.target;
                ((o0.a_2) this.argument).getClass();
                // The result is the application files directory plus
                // datastore/FlutterSharedPreferences.preferences_pb. That name passes the
                // extension check in ResultProvider kind 13.
                String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
        }
    }
}
