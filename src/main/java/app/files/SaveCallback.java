package app.files;

// Told where the file saver put a file, or why it could not.
public interface SaveCallback {
    void onSaved(String path);

    void onFailure(String message, String detail);
}
