package app.bridge;

import i7.p_2;

// Runs a task that answers result itself; a task that fails answers OFFLINE_DATABASE_ERROR instead.
public final class ResultRunner {
    public static void run(p_2 result, Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            result.b("OFFLINE_DATABASE_ERROR", e.getMessage(), null);
        }
    }
}
