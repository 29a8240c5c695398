/*
 * A one-argument callback whose effect depends on kind. Kind 0 reports a Throwable, or its
 * absence, to an EventSinkHub. Kind 1 reacts to a device list, and kind 2 reports an error and
 * closes a held o0_2. Kind 5 stops every offline download, resets the offline database and answers
 * through a u2_2. The remaining kinds pass to the target, format a collection element, or call
 * e(null) on a job.
 */
package app.bridge.handlers;

import android.content.Context;
import android.media.MediaRecorder;

import i7.p_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import app.map.commands.i0_2;
import app.map.commands.o0_2;
import app.map.commands.r0_2;

import org.maplibre.android.offline.OfflineManager;

import app.bridge.d3_2;
import app.bridge.f2_2;
import app.bridge.f3_2;
import app.bridge.u2_2;

// One of several single-argument callbacks, chosen by kind.
public final class ResultHandler implements f8.l_2 {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                EventSinkHub eventSinkHub = (EventSinkHub) this.target;
                Throwable error = (Throwable) obj;
                // A null throwable means success and is sent as c(null); otherwise the error goes
                // through sendError.
                if (error == null) {
                    eventSinkHub.c(null);
                } else {
                    RecorderSession.sendError(eventSinkHub, error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                j6.l_2 recorder = (j6.l_2) this.target;
                List list = (List) obj;
                list.getClass();
                MediaRecorder mediaRecorder = recorder.g;
                c9.g_2 devices = recorder.j;
                // The devices.b flag makes this fire at most once. Only the first list that
                // devices.c accepts, while a MediaRecorder exists, leads to the g call.
                if (mediaRecorder != null && devices.c(list) && !devices.b) {
                    devices.b = true;
                    recorder.c.g(recorder, j6.j_2.a);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                i0_2 store = (i0_2) this.target;
                Throwable error = (Throwable) obj;
                if (error != null) {
                    store.r.L(new r0_2(error));
                }
                // The o0_2 is fetched from store.t.a() and closed only when t.m is not s7.e_2.a.
                // This happens whether or not an error was just reported.
                if (store.t.m != s7.e_2.a) {
                    ((o0_2) store.t.a()).close();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                g.b_2 callback = (g.b_2) this.target;
                obj.getClass();
                return callback.b();
            }
            case 4:
                return ((n8.f_2) this.target).b((Integer) obj);
            case 5: {
                qa.l_2 handler = (qa.l_2) this.target;
                p_2 result = (p_2) obj;
                result.getClass();
                Context context = (Context) handler.c;
                HashMap downloads = f3_2.a;
                for (d3_2 download : (Collection<d3_2>) downloads.values()) {
                    // Each download is flagged, stopped with c(0) (any failure is swallowed), and
                    // its listener gets DATABASE_RESET. Both maps are then cleared, so no entry
                    // outlives the reset.
                    download.c.set(true);
                    try {
                        download.a.c(0);
                    } catch (Throwable unused) {
                    }
                    f2_2 listener = download.b;
                    if (listener != null) {
                        listener.a("DATABASE_RESET", "Offline database was reset before the download completed");
                    }
                }
                downloads.clear();
                f3_2.b.clear();
                // The reset starts only after every download was dropped, and result is answered
                // through u2_2.
                OfflineManager.d.v(context).f(new u2_2(result));
                return Unit.INSTANCE;
            }
            case 6:
                // When the element is the collection itself, a fixed label is returned instead of
                // calling String.valueOf on it.
                return obj == (t7.a_2) this.target ? "(this Collection)" : String.valueOf(obj);
            default: {
                x8.b_2 job = (x8.b_2) this.target;
                job.e(null);
                return Unit.INSTANCE;
            }
        }
    }

    public ResultHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }
}
