package app.bridge;

// An offline error before the file source is used (DispatchTask 6).
public interface ErrorListener {
    void onError(String error);
}
