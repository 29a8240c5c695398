package app.bridge;

// An offline region error message (DispatchTask 14).
public interface StringObserver {
    void onError(String error);
}
