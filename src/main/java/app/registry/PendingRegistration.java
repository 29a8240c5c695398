package app.registry;

// A back callback registration waiting to run; DispatchTask kind 1 hands the callback to registry.
public final class PendingRegistration {
    public final CallbackRegistry registry;

    public PendingRegistration(CallbackRegistry registry) {
        this.registry = registry;
    }
}
