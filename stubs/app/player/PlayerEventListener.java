// Stand-in for the media library's Player.Listener; keeps the last event payload it received.
package app.player;

import java.util.List;

public class PlayerEventListener {
    public Object last;

    public void onMetadataChanged(MetadataInfo metadata) {
        last = metadata;
    }

    public void onAttributesChanged(AttributesInfo attributes) {
        last = attributes;
    }

    public void onCueGroup(app.text.CueGroupInfo cues) {
        last = cues;
    }

    public void onStateInfoChanged(StateInfo state) {
        last = state;
    }

    public void onCueList(List cues) {
        last = cues;
    }
}
