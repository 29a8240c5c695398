package f5;

import app.task.Task;
import app.task.TaskQueue;

import java.util.logging.Level;
import java.util.logging.Logger;

// Stand-in for the shrinker's merged helper class: the task runner's FINE logging and a long to
// int conversion.
public final class AudioDeviceMapper {
    public static void log(Logger logger, Task task, TaskQueue queue, String message) {
        logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    // Rounds to the nearest microsecond, millisecond or second.
    public static String formatDuration(long nanos) {
        if (nanos < 999500L) {
            return String.format("%6d us", (nanos + 500L) / 1000L);
        }
        if (nanos < 999500000L) {
            return String.format("%6d ms", (nanos + 500000L) / 1000000L);
        }
        return String.format("%6d s ", (nanos + 500000000L) / 1000000000L);
    }

    public static int toInt(long value) {
        return (int) value;
    }
}
