package app.registry;

import app.backhandler.BackCallback;

// Receives back callbacks that a PendingRegistration hands over.
public interface CallbackRegistry {
    void register(BackCallback callback);
}
