// Stand-in for the HTTP client's task queue: blocks run in order on its executor.
package f9;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Executor executor;

    public c_2(Executor executor) {
        this.executor = executor;
    }

    public static void c(c_2 queue, String name, f8.a_2 block) {
        queue.executor.execute(block::b);
    }
}
