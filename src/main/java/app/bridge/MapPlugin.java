package app.bridge;

import e7.a_2;

import java.util.List;

import tasks.ArgumentTask;

/**
 * The map plugin the engine attaches: each ChannelHandler and MessageDispatcher kind handles the
 * message channel named after its operation, over one host. Operations whose behaviour nothing
 * shows are named after their task. Drag events go to Dart on DRAG_EVENTS.
 */
public final class MapPlugin implements e7.b_2 {
    public static final String DRAG_EVENTS = "map.onFeatureDrag";
    // Offline regions and the file source (qa.l_2), a method channel.
    public static final String OFFLINE = "map.offline";
    // A manual location fix (one ManualLocation) for a map created with a manual location source.
    public static final String MANUAL_LOCATION = "map.setManualLocation";
    // ChannelHandler kinds 0 to 28, then its default branch.
    public static final String[] CHANNELS = {"map.StringPairTask2", "map.StringPairTask3", "map.create",
            "map.StringPairTask8", "map.MapApiTask7", "map.MapCommand3", "map.MapApiTask12",
            "map.queryRenderedFeaturesAtPoint", "map.queryRenderedFeaturesInBox", "map.querySourceFeatures",
            "map.MapApiTask14", "map.IdLongTask0", "map.IdLongTask1", "map.TileTask", "map.moveCamera",
            "map.takeSnapshot", "map.MapApiTask0", "map.MapApiTask13", "map.MapApiTask9", "map.addImage",
            "map.ImageOptionsTask", "map.MapApiTaskFlag", "map.updateImageSource", "map.CoordinatePairTask1",
            "map.toScreenLocations", "map.StringTask3", "map.animateCamera", "map.addRasterLayer",
            "map.addRasterLayerBelow", "map.StringTask0"};
    // MessageDispatcher kinds 0 to 28, then its default branch.
    public static final String[] MESSAGES = {"map.StringTask4", "map.StringTask1", "map.MapTask6", "map.NameTask6",
            "map.DoubleRangeTask0", "map.DoubleTask", "map.ForwardStringTask6", "map.StringTask5",
            "map.setLocationMode", "map.RangeTask", "map.addFillExtrusionLayer", "map.addCircleLayer",
            "map.setLayerProperties", "map.ZoomTask", "map.addLineLayer", "map.addSymbolLayer", "map.addFillLayer",
            "map.addSource", "map.addHillshadeLayer", "map.addColorReliefLayer", "map.LongTask",
            "map.addRasterStyleLayer", "map.addBackgroundLayer", "map.addHeatmapLayer", "map.MapTask4",
            "map.StringTask0b", "map.setFeatureState", "map.removeFeatureState", "map.SourceTask0", "map.setLight"};

    public t0_2 host;

    @Override
    public void onAttachedToEngine(a_2 binding) {
        host = new t0_2(binding.a, binding.c);
        new i7.j_2(binding.c, OFFLINE, 0).b(new qa.l_2(binding.c, binding.a));
        binding.c.setHandler(MANUAL_LOCATION, (channel.MethodCallHandler) (message, reply) ->
                host.run(new ReplyHandler(reply, 5), new ArgumentTask(5, host, ((List) message).get(0))));
        for (int kind = 0; kind < CHANNELS.length; kind++) {
            binding.c.setHandler(CHANNELS[kind], new ChannelHandler(host, kind));
            binding.c.setHandler(MESSAGES[kind], new MessageDispatcher(host, kind));
        }
    }

    @Override
    public void onDetachedFromEngine(a_2 binding) {
        binding.c.setHandler(OFFLINE, null);
        binding.c.setHandler(MANUAL_LOCATION, null);
        for (int kind = 0; kind < CHANNELS.length; kind++) {
            binding.c.setHandler(CHANNELS[kind], null);
            binding.c.setHandler(MESSAGES[kind], null);
        }
        host.controller.destroy();
    }
}
