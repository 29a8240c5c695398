// Stand-in for the media library's player: its index, metadata and analytics dispatcher.
package app.player;

public class Player {
    public int currentIndex;
    public boolean indexWasOne;
    public MetadataInfo mediaMetadata;
    public app.events.EventDispatcher dispatcher;
}
