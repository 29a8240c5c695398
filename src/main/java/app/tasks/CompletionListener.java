package app.tasks;

// Told when a Play services task has finished, whatever its outcome.
public interface CompletionListener {
    void onComplete(PendingTask task);
}
