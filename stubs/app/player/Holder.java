package app.player;

// Stand-in for a media library holder type passed to HandlerThreadFactory.
public class Holder {
}
