package app.bridge;

// A file-source callback (DispatchTask 10 on success, OfflineTask 9 on failure).
public interface ListCallback extends ErrorCallback {
    void onSuccess();
}
