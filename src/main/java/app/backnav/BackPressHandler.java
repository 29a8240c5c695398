package app.backnav;

// A handler added to a BackEventDispatcher; an enabled one takes back events, so the dispatcher's
// fallback runs only while no handler is enabled.
public abstract class BackPressHandler {
    public boolean enabled;

    public abstract void onEnabledChanged(boolean enabled);
}
