package app.input;

// Told whether Dart handled a key event.
public interface HandledCallback {
    void onHandled(boolean handled);
}
