// Stand-in for the media library's player component listener; player and owner are the same
// player under both names.
package app.offline;

import app.player.Player;

public class ComponentListener {
    public final Player player;
    public final Player owner;

    public ComponentListener(Player player) {
        this.player = player;
        this.owner = player;
    }
}
