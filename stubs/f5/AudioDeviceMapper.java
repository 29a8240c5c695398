// Stand-in for the shrinker's merged helper class: the task runner's FINE logging and a long to
// int conversion.
package f5;

import app.task.Task;
import app.task.TaskQueue;

import java.util.logging.Logger;

public final class AudioDeviceMapper {
    public static void log(Logger logger, Task task, TaskQueue queue, String message) {
        logger.fine(queue.name + " " + message + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        return nanos / 1000L + " us";
    }

    public static int toInt(long value) {
        return (int) value;
    }
}
