/*
 * Packs many unrelated deferred jobs into one Runnable: kind chooses a branch in run, and target
 * holds the object that branch casts and acts on. Kind 0 is the TaskRunner worker loop. It takes a
 * due task under the runner's lock and runs it outside the lock. It then reports completion and
 * fetches the next task in one locked step. Other kinds drive an auto-scroll step that reposts
 * itself each animation frame, a Handler poll whose rate follows player state, a file deletion,
 * and single calls into views, fragments and clients.
 */
package app.task;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import f5.AudioDeviceMapper;

import app.bridge.MapController;

import app.dispatch.l_2;

import errors.Errors;

import g0.h0_2;

import app.offline.e0_2;

import java.io.File;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

import n.a1_2;
import n.k_2;

import n4.h_2;
import n4.w_2;

import s0.i0_2;
import s0.p_2;
import s0.s_2;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run and is set by the constructors at the end. Any value outside 0 to
     * 12 falls to the default branch, which casts target to w1.k_2.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must match that branch, or
     * run throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    TaskRunner taskRunner = (TaskRunner) this.target;
                    Task task;
                    synchronized (taskRunner) {
                        // Counts this worker in under the lock. startThread launches a thread only
                        // while runningThreads is at most this count. So after one startThread
                        // (runningThreads 1, count 0), a second call launches nothing until this
                        // worker has got here.
                        taskRunner.maxThreads++;
                        task = taskRunner.nextTask();
                    }
                    if (task != null) {
                        // The thread's own name is saved so that every exit path below can restore
                        // it after the thread was renamed to each task's name.
                        Thread currentThread = Thread.currentThread();
                        String name = currentThread.getName();
                        while (true) {
                            Task current = task;
                            try {
                                currentThread.setName(current.name);
                                Logger taskLogger = taskRunner.runnerLogger;
                                TaskQueue taskQueue = current.queue;
                                boolean loggable = taskLogger.isLoggable(Level.FINE);
                                long startNanos;
                                // Timing is only taken when FINE logging is on. Otherwise
                                // startNanos stays -1 and is never read.
                                if (loggable) {
                                    startNanos = System.nanoTime();
                                    AudioDeviceMapper.log(taskLogger, current, taskQueue, "starting");
                                } else {
                                    startNanos = -1L;
                                }
                                long delayNanos;
                                try {
                                    // The returned delay goes to completeTask, where -1 means the
                                    // task is not scheduled again.
                                    delayNanos = current.runOnce();
                                } catch (Throwable th) {
                                    if (loggable) {
                                        AudioDeviceMapper.log(taskLogger, current, taskQueue, "failed a run in " + AudioDeviceMapper.formatDuration(System.nanoTime() - startNanos));
                                    }
                                    throw th;
                                }
                                if (loggable) {
                                    AudioDeviceMapper.log(taskLogger, current, taskQueue, "finished run in " + AudioDeviceMapper.formatDuration(System.nanoTime() - startNanos));
                                }
                                // Completing this task and taking the next one happen in a single
                                // lock hold, so other workers see both changes together.
                                // fromRunner true avoids starting an extra thread because this one
                                // keeps looping.
                                synchronized (taskRunner) {
                                    TaskRunner.completeTask(taskRunner, current, delayNanos, true);
                                    task = taskRunner.nextTask();
                                }
                            } catch (Throwable th) {
                                // The failed task is released without being rescheduled.
                                try {
                                    synchronized (taskRunner) {
                                        // Completing with -1 and fromRunner false means the task
                                        // is not rescheduled. If its queue still has future tasks,
                                        // another thread is started because this worker is about
                                        // to leave.
                                        TaskRunner.completeTask(taskRunner, current, -1L, false);
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    // An interrupt ends the worker quietly with the interrupt flag
                                    // set again. Any other throwable propagates after the thread
                                    // name is restored.
                                    if (!(th instanceof InterruptedException)) {
                                        throw th;
                                    }
                                    Thread.currentThread().interrupt();
                                } catch (Throwable rethrown) {
                                    currentThread.setName(name);
                                    throw rethrown;
                                }
                                currentThread.setName(name);
                                return;
                            }
                            // No task was handed out, so the worker ends and its thread goes back
                            // to the executor.
                            if (task == null) {
                                currentThread.setName(name);
                                return;
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    j0.d_2 scrollHelper = (j0.d_2) this.target;
                    a1_2 listView = scrollHelper.n;
                    j0.a_2 scroller = scrollHelper.l;
                    // Runs only while z is set. Each pass either stops by clearing z or reposts
                    // itself for the next animation frame.
                    if (scrollHelper.z) {
                        // The first pass after x is set stamps the current animation time into e
                        // and f and sets g to -1 and h to 0.5, before any delta is computed.
                        if (scrollHelper.x) {
                            scrollHelper.x = false;
                            long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                            scroller.g = -1L;
                            scroller.f = now;
                            scroller.h = 0.5F;
                        }
                        // Stops when g is positive and the time has passed g plus i, or when e()
                        // returns false. Clearing z without reposting ends the loop.
                        if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !scrollHelper.e()) {
                            scrollHelper.z = false;
                        } else {
                            // y is cleared first, so the cancel event below goes out once each
                            // time y is set.
                            if (scrollHelper.y) {
                                scrollHelper.y = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Cancels the touch gesture in progress.
                                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                                listView.onTouchEvent(event);
                                event.recycle();
                            }
                            // f is nonzero once the start block above has run. The delta uses the
                            // time since the last frame, and then f advances to now.
                            if (scroller.f != 0L) {
                                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                float value = scroller.a(currentAnimationTimeMillis);
                                long elapsed = currentAnimationTimeMillis - scroller.f;
                                scroller.f = currentAnimationTimeMillis;
                                // The factor 4v - 4v² peaks at 1 when v is 0.5. With 16 ms
                                // elapsed, v 0.5 and d 2, delta is (int)(16 × 1 × 2) = 32, and the
                                // cast truncates toward zero.
                                int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
                                scrollHelper.B.scrollListBy(delta);
                                WeakHashMap viewMap = h0_2.a;
                                // Reposting this same runnable keeps the scroll going one step per
                                // frame until the stop test above fires.
                                listView.postOnAnimation(this);
                            } else {
                                Errors.stateError("Cannot compute scroll delta before calling start()");
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    a1_2 listView = (a1_2) this.target;
                    // x is cleared before drawableStateChanged, so the refresh runs with it unset.
                    listView.x = null;
                    listView.drawableStateChanged();
                    return;
                }
                case 3: {
                    ActionMenuView menuView = ((Toolbar) this.target).l;
                    // Both the menu view and its E may be null, and the call is skipped in either
                    // case.
                    if (menuView != null) {
                        k_2 presenter = menuView.E;
                        if (presenter != null) {
                            presenter.l();
                        }
                    }
                    return;
                }
                case 4: {
                    n4.l_2 client = (n4.l_2) ((n4.k_2) this.target).m;
                    String className = client.f.getClass().getName();
                    client.f.c(className.concat(" disconnecting because it was signed out."));
                    return;
                }
                case 5: {
                    l4.a_2 result = new l4.a_2(4, null, null);
                    ((w_2) this.target).l.b(result);
                    return;
                }
                case 6:
                    throw null;
                case 7: {
                    String path = (String) this.target;
                    try {
                        File file = new File(path);
                        // A missing file is left alone with no log. An exception from exists or
                        // delete, such as a SecurityException, is logged rather than thrown.
                        if (file.exists()) {
                            if (file.delete()) {
                                org.maplibre.android.log.Logger.d("Mbgl-FileUtils", "File deleted to save space: " + path);
                            } else {
                                org.maplibre.android.log.Logger.e("Mbgl-FileUtils", "Failed to delete file: " + path);
                            }
                        }
                    } catch (Exception e) {
                        org.maplibre.android.log.Logger.e("Mbgl-FileUtils", "Failed to delete file: ", e);
                    }
                    return;
                }
                case 8: {
                    p6.c_2 controller = (p6.c_2) this.target;
                    Handler handler = controller.N;
                    e0_2 player = controller.I;
                    if (player != null) {
                        if (player.e() != controller.q) {
                            controller.j();
                        }
                        // The next poll depends on q(): 2 polls again in 200 ms, and 3 polls in
                        // 500 ms when p() is true or 1000 ms otherwise. Any other value stops
                        // reposting.
                        int state = controller.I.q();
                        if (state != 2) {
                            if (state == 3) {
                                if (controller.I.p()) {
                                    handler.postDelayed(this, 500L);
                                } else {
                                    handler.postDelayed(this, 1000L);
                                }
                            }
                        } else {
                            handler.postDelayed(this, 200L);
                        }
                    }
                    return;
                }
                case 9: {
                    MapController mapController = (MapController) this.target;
                    // Nothing is invalidated once destroyed is set or while there is no render
                    // view.
                    if (!mapController.destroyed) {
                        View renderView = mapController.renderView;
                        if (renderView != null) {
                            renderView.invalidate();
                        }
                    }
                    return;
                }
                case 10: {
                    p_2 dialogFragment = (p_2) this.target;
                    dialogFragment.f0.onDismiss(dialogFragment.n0);
                    return;
                }
                case 11: {
                    s_2 fragment = (s_2) this.target;
                    // e() is only called when T is set.
                    if (fragment.T != null) {
                        fragment.e();
                    }
                    return;
                }
                case 12: {
                    ((i0_2) this.target).A(true);
                    return;
                }
                default:
                    ((w1.k_2) this.target).f();
                    return;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns, so this throw is not reached. It only keeps the statement
            // well formed for the language.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fixes kind 5, whose branch passes a new l4.a_2 built from 4 and two nulls to l.b.
     */
    public RunnableTask(w_2 w_0) {
        this.kind = 5;
        this.target = w_0;
    }

    /**
     * Fixes kind 6 and keeps value as the target.
     */
    public RunnableTask(h_2 owner, l_2 value) {
        this.kind = 6;
        this.target = value;
    }

    /**
     * General form for every other kind. The caller must pair kind with a target of the type its
     * branch casts to.
     */
    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Lets run() pass on checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
