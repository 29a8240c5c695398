/*
 * Serves two roles selected by kind. As a receiver it pushes the stored index into a
 * PlayerListener (kind 0) or into a Player's fields (any other kind). As a factory it returns a
 * new, unstarted HandlerThread whose name is built from the index and a prefix chosen by kind.
 */
package app.offline;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements app.dispatch.Receiver, app.util.Factory {
    public final int kind;
    public final int index;

    /**
     * This constructor fixes kind at 1, so receive takes the Player branch and get uses the
     * queueing-thread prefix.
     */
    public HandlerThreadFactory(app.player.Holder holder, int index, app.media.Listener first, app.media.Listener second) {
        this.kind = 1;
        this.index = index;
    }

    public HandlerThreadFactory(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public void receive(Object obj) {
        switch (this.kind) {
            case 0:
                int index = this.index;
                app.media.PlayerListener playerListener = (app.media.PlayerListener) obj;
                playerListener.setIndex(index);
                return;
            default:
                app.player.Player player = (app.player.Player) obj;
                int newIndex = this.index;
                // The flag is set only when the new index is 1 and is not reset here, so a later
                // index of 2 leaves it true.
                if (newIndex == 1) {
                    player.indexWasOne = true;
                }
                player.currentIndex = newIndex;
                return;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                return new HandlerThread(app.text.TextUtil.withNumber(this.index, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(app.text.TextUtil.withNumber(this.index, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
