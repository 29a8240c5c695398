/*
 * Delivers one stored boolean to the PlayerListener passed to receive, calling setEnabled or
 * setPlaying depending on kind; any other object type fails the cast.
 */
package app.offline;

// kind selects which listener callback receives the value
public final class BooleanConsumer implements app.dispatch.Receiver {
    /**
     * Only 1 routes to setPlaying; 0 and every other value route to setEnabled, so for example
     * kind 5 with value true calls setEnabled(true).
     */
    public final int kind;
    public final boolean value;

    public BooleanConsumer(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void receive(Object obj) {
        switch (this.kind) {
            case 0:
                boolean enabled = this.value;
                app.media.PlayerListener playerListener = (app.media.PlayerListener) obj;
                playerListener.setEnabled(enabled);
                return;
            case 1:
                boolean playing = this.value;
                app.media.PlayerListener playerListener2 = (app.media.PlayerListener) obj;
                playerListener2.setPlaying(playing);
                return;
            default:
                boolean enabled2 = this.value;
                app.media.PlayerListener playerListener3 = (app.media.PlayerListener) obj;
                playerListener3.setEnabled(enabled2);
                return;
        }
    }
}
