/*
 * Passes the stored float to setVolume on the PlayerListener given to receive; any other object
 * type fails the cast.
 */
package app.offline;

public final class FloatConsumer implements app.dispatch.Receiver {
    public final float value;

    public FloatConsumer(float value) {
        this.value = value;
    }

    @Override
    public final void receive(Object obj) {
        float volume = this.value;
        app.media.PlayerListener playerListener = (app.media.PlayerListener) obj;
        playerListener.setVolume(volume);
    }
}
