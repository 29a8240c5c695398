package app.bridge;

import f8.l_2;

// Runs the wrapped task of the operation on the id it carries (KeyedTask is this class).
public class ForwardTask implements l_2 {
    public final l_2 task;

    public ForwardTask(MapApiImpl host, String id, l_2 task, int kind) {
        this.task = task;
    }

    @Override
    public final Object a(Object sink) {
        return task.a(sink);
    }
}
