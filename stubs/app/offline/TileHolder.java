// Stand-in for the holder of a render pipeline whose feature hits OfflineTask kind 0 applies.
package app.offline;

public class TileHolder {
    public app.player.RenderPipeline pipeline;
}
