package app.bridge;

// A file-source failure (OfflineTask 9).
public interface ErrorCallback {
    void onError(String error);
}
