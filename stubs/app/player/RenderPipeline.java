package app.player;

// Stand-in for a render pipeline: its source state and configuration.
public class RenderPipeline {
    public app.map.SourceState sourceState;
    public app.offline.Config config;
}
