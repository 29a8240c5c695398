package app.tasks;

// Told a Play services task's result when it succeeds.
public interface SuccessListener {
    void onSuccess(Object result);
}
