/*
 * Supplies one deferred result from b(), with the kind choosing among unrelated jobs. They include
 * forwarding a() to a sink held by an EventSinkHub, checking devices, and writing through an
 * HTTP/2 connection. Others close or clear an event sink, remove a path from a shared set under a
 * lock, check or build the preferences file, and start an update completion. Each case casts
 * target to the type it needs, so the kind must match the object given at construction.
 */
package app.bridge.handlers;

import android.content.Context;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u0;

import app.backhandler.s_2;
import app.backhandler.u_2;

import j9.p_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

import t7.q_2;

// One of several deferred calls, chosen by kind.
public final class ResultProvider implements f8.a_2 {
    public final int kind;
    public final Object target;

    public ResultProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((h7.k_2) ((EventSinkHub) this.target).target).a();
                return Unit.INSTANCE;
            case 1: {
                Context context = (Context) this.target;
                context.getClass();
                // Returns true when n9.g_2.v returns a non-empty collection for the context.
                return !n9.g_2.v(context).isEmpty();
            }
            case 2:
                return l0_2.e((u0) this.target);
            case 3:
                ((DeferredAction) this.target).perform();
                return Unit.INSTANCE;
            case 4: {
                f8.a_2 task = (f8.a_2) this.target;
                List list;
                try {
                    // Lets the compiler accept the SSLPeerUnverifiedException catch below.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // If the task throws SSLPeerUnverifiedException, the fallback q_2.l is
                    // returned in place of its list.
                    list = (List) task.b();
                } catch (SSLPeerUnverifiedException unused) {
                    list = q_2.l;
                }
                return list;
            }
            case 5:
                return (List) this.target;
            case 6:
                return new s_2((u_2) this.target);
            case 7: {
                j6.o_2 recorder = (j6.o_2) this.target;
                i6.d_2 audioRecorder = recorder.g;
                // Until the audio recorder exists, nothing is passed on. After that, recorder.j
                // receives its currently routed device.
                if (audioRecorder != null) {
                    recorder.j.d(audioRecorder.f.getRoutedDevice());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                p_2 connection = (p_2) this.target;
                connection.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from this write closes the connection with PROTOCOL_ERROR as
                    // both codes and passes the exception on.
                    connection.H.i(2, 0, false);
                } catch (IOException e) {
                    j9.b_2 error = j9.b_2.PROTOCOL_ERROR;
                    connection.a(error, error, e);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                k6.a_2 streamer = (k6.a_2) this.target;
                i7.h_2 eventSink = streamer.m;
                if (eventSink != null) {
                    eventSink.a();
                }
                // The sink is set to null after a(), so TaskRunner kinds 7 to 9 then send nothing
                // through this streamer.
                streamer.m = null;
                return Unit.INSTANCE;
            }
            case 10: {
                File file = (File) this.target;
                // The path is removed from m0.l0_2.c while holding m0.l0_2.d.
                synchronized (m0.l0_2.d) {
                    m0.l0_2.c.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 11:
                return (d9.b_2) this.target;
            case 12: {
                t_2 owner = (o3.d_2) this.target;
                owner.g().a(new o3.a_2(0, owner));
                return Unit.INSTANCE;
            }
            case 13: {
                File file = (File) ((TaskRunner) this.target).b();
                String name = file.getName();
                name.getClass();
                File absoluteFile;
                // The file is accepted only when the part of its name taken by n8.h_2.o0 at '.'
                // equals preferences_pb. For example, the path built by TaskRunner's default case,
                // ending in FlutterSharedPreferences.preferences_pb, returns its absolute file.
                // Any other name goes to h1.d_2.e, and the result stays null.
                if (n8.h_2.o0(name, '.', "").equals("preferences_pb")) {
                    absoluteFile = file.getAbsoluteFile();
                    absoluteFile.getClass();
                } else {
                    h1.d_2.e(file, " does not match required extension for Preferences file: preferences_pb",
                            "File extension for file: ");
                    absoluteFile = null;
                }
                return absoluteFile;
            }
            case 14: {
                Context context = ((p7.f_2) this.target).m;
                // With no context, g8.j_2.f is called and then throw null, so no preferences are
                // read.
                if (context == null) {
                    g8.j_2.f("context");
                    throw null;
                }
                // Mode 0 is Context.MODE_PRIVATE.
                return context.getSharedPreferences("FlutterSharedPreferences", 0);
            }
            case 15: {
                f5.e_2 updateManager = ((q6.d_2) this.target).t;
                if (updateManager != null) {
                    f5.l_2 service = updateManager.a;
                    String packageName = updateManager.c.getPackageName();
                    g5.n_2 connection = service.a;
                    // Without a bound connection, only f5.l_2.c() runs. Otherwise the request is
                    // wrapped twice, bound to the connection, and posted through connection.a().
                    if (connection == null) {
                        f5.l_2.c();
                    } else {
                        f5.l_2.e.g("completeUpdate(%s)", packageName);
                        e5.f_2 task = new e5.f_2();
                        f5.h_2 request = new f5.h_2(service, task, task, packageName, 1);
                        f5.h_2 boundRequest = new f5.h_2(connection, task, task, request, 2);
                        connection.a().post(boundRequest);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return ((qa.l_2) this.target).b;
        }
    }
}
