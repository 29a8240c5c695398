/*
 * Holds a layer's arguments and, when invoked, passes them with the type name for kind to the
 * controller's addStyleLayer, which answers the sink itself. Subclasses fix kind and leave the
 * fields their layer type lacks as null.
 */
package app.bridge;

import channel.EventSink;

import java.util.Map;

/**
 * Adds a layer; kind picks the type: 0 circle, 1 fill, 2 fill-extrusion, 3 line, 4 symbol (the
 * nine-element messages), 5 heatmap (PropertyMapTask), 6 color-relief, 7 hillshade, 8 raster
 * (OptionsTask), 9 background (BoundsTask).
 */
public class PropertyTask implements f8.l_2 {
    /**
     * Indexed by kind, so the order must match the kind numbers; for example OptionsTask kind 2
     * gives 6 + 2 = 8, "raster". A kind outside 0 to 9 throws ArrayIndexOutOfBoundsException when
     * a runs.
     */
    static final String[] TYPES = {"circle", "fill", "fill-extrusion", "line", "symbol", "heatmap", "color-relief", "hillshade", "raster", "background"};

    public final MapApiImpl host;
    public final String id, sourceId, below, sourceLayer, filter;
    public final Double minZoom, maxZoom;
    public final Map properties;
    public final int kind;

    public PropertyTask(MapApiImpl host, String id, String sourceId, String below, String sourceLayer, Double minZoom, Double maxZoom, String filter, boolean interactive, Map properties, int kind) {
        this.host = host;
        this.id = id;
        this.sourceId = sourceId;
        this.below = below;
        this.sourceLayer = sourceLayer;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.filter = filter;
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public final Object a(Object sink) {
        // The sink is cast to EventSink, so a sink of any other type fails with
        // ClassCastException.
        return host.controller.addStyleLayer(TYPES[kind], id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, properties, (EventSink) sink);
    }
}
