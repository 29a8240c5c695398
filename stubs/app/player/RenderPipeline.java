// Stand-in for a render pipeline: its source state and configuration.
package app.player;

public class RenderPipeline {
    public app.map.SourceState sourceState;
    public app.offline.Config config;
}
