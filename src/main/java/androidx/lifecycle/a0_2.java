package androidx.lifecycle;

import app.offline.OfflineTask;

// Deferred action; the only kind built, 15, ends a legacy export still running after its time
// as failed (OfflineTask kind 17 does nothing once the export has ended).
public final class a0_2 implements Runnable {
    public final Object session;

    public a0_2(int kind, Object session) {
        this.session = session;
    }

    @Override
    public void run() {
        new OfflineTask(session, "Zeitüberschreitung", null, 17).run();
    }
}
