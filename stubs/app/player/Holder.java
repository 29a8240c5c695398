// Stand-in for a media library holder type passed to HandlerThreadFactory.
package app.player;

public class Holder {
}
