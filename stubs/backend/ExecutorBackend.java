// Stand-in for the task runner's real backend: a growing pool whose idle threads end after 60 s.
package backend;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorBackend {
    public final ThreadPoolExecutor executor;
    // The method-call result a finished task answers (set by its user).
    public Object result;

    public ExecutorBackend(ThreadFactory threadFactory) {
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    // Reports an error nobody waits for (the recorder's), as printStackTrace does.
    public static void report(Throwable error) {
        error.printStackTrace();
    }
}
