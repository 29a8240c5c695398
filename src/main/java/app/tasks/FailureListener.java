package app.tasks;

// Told a Play services task's exception when it fails.
public interface FailureListener {
    void onFailure(Exception exception);
}
