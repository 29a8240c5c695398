/*
 * Applies one style change on the map held by the host's StyleController and reports the outcome
 * through the EventSink passed to apply. Kind 0 validates a property map and adds the source it
 * describes. It then updates the controller's pendingSources and imageCoordinates. Any other kind
 * applies converted properties to an existing layer. Both paths require a fully loaded style and
 * answer every failure with an error code instead of throwing.
 */
package app.bridge;

import android.util.Log;

import channel.EventSink;
import functions.ValueFunction;
import layers.LayerTypeHelper;
import properties.LayerPaintProperty;
import text.StringHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.Source;

public final class StyleSourceTask implements ValueFunction {

    /**
     * 0 selects source creation. Any other value applies properties to the layer whose id is
     * stored in sourceId.
     */
    public final int kind;
    public final MapApiImpl host;
    public final Map properties;
    /**
     * Serves as the source id in kind 0 and as the layer id in every other kind.
     */
    public final String sourceId;

    @Override
    public final Object apply(Object sink) {
        switch (this.kind) {
            case 0: {
                EventSink eventSink = (EventSink) sink;
                eventSink.getClass();
                StyleController styleController = this.host.controller;
                Style style = styleController.map;
                // Both kinds refuse to act until the style exists and reports itself fully loaded,
                // answering STYLE_NOT_READY instead.
                if (style != null && style.isFullyLoaded()) {
                    Object type = properties.get("type");
                    // A missing or non-String type is rejected before the builder lookup, and
                    // "video" gets its own message ahead of the generic unsupported-type error.
                    if (!(type instanceof String)) {
                        eventSink.error("UNSUPPORTED_SOURCE_TYPE", StringHelper.concat("Source '", sourceId, "' has no type."), null);
                    } else if ("video".equals(type)) {
                        eventSink.error("UNSUPPORTED_SOURCE_TYPE", StringHelper.concat("Source '", sourceId, "' is a video source. Video sources are only supported on web."), null);
                    } else {
                        String typeName = (String) type;
                        // Only containsKey is checked here. A key present with a null builder
                        // still ends as INVALID_ARGUMENT further down.
                        if (!SourcePropertyConverter.builders.containsKey(typeName)) {
                            eventSink.error("UNSUPPORTED_SOURCE_TYPE", "Source '" + sourceId + "' has the type '" + type + "', which this platform does not support.", null);
                        } else {
                            Source source;
                            // The two labelled blocks act as exits. A break from invalid falls
                            // through to source = null, while a break from resolved jumps past
                            // that line. Both paths meet at the null test that chooses between
                            // INVALID_ARGUMENT and success.
                            resolved:
                            {
                                invalid:
                                {
                                    if ("image".equals(type)) {
                                        // An image source needs a non-empty url and four [longitude, latitude] corners.
                                        Object url = properties.get("url");
                                        if (!(url instanceof String) || ((String) url).isEmpty()) {
                                            break invalid;
                                        }
                                        Object coordinates = properties.get("coordinates");
                                        if (!(coordinates instanceof List)) {
                                            break invalid;
                                        }
                                        List corners = (List) coordinates;
                                        if (corners.size() != 4) {
                                            break invalid;
                                        }
                                        // Each corner must be a two-element list of Numbers with a
                                        // finite longitude and a latitude within [-90, 90];
                                        // longitude has no range limit. Example: [[-180, 85],
                                        // [180, 85], [180, -85], [-180, -85]] passes, while a
                                        // corner of [0, 95] or [0] ends the check.
                                        for (Object corner : corners) {
                                            if (corner instanceof List) {
                                                List pair = (List) corner;
                                                if (pair.size() == 2) {
                                                    Object longitudeValue = pair.get(0);
                                                    Object latitudeValue = pair.get(1);
                                                    if (longitudeValue instanceof Number && latitudeValue instanceof Number) {
                                                        double longitude = ((Number) longitudeValue).doubleValue();
                                                        double latitude = ((Number) latitudeValue).doubleValue();
                                                        if (!Double.isNaN(longitude)
                                                                && !Double.isInfinite(longitude)
                                                                && latitude >= -90.0 && latitude <= 90.0) {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached by any corner that did not hit continue, so
                                            // one bad corner rejects the whole source.
                                            break invalid;
                                        }
                                    }
                                    SourceBuilder builder = (SourceBuilder) SourcePropertyConverter.builders.get(typeName);
                                    if (builder != null) {
                                        // A builder that throws is logged and reported as
                                        // INVALID_ARGUMENT instead of propagating. A builder that
                                        // returns null gets the same error without a log entry.
                                        try {
                                            source = builder.build(sourceId, properties);
                                            if (source == null) {
                                                break resolved;
                                            }
                                        } catch (RuntimeException e) {
                                            Log.w("SourcePropertyConverter",
                                                    "buildSource: cannot build source '" + sourceId + "'", e);
                                            break invalid;
                                        }
                                        // The volatile flag is set only when the key is present.
                                        Object isVolatile = properties.get("volatile");
                                        if (isVolatile != null) {
                                            source.setVolatile((Boolean) isVolatile);
                                        }
                                        break resolved;
                                    }
                                }
                                source = null;
                            }
                            if (source == null) {
                                eventSink.error("INVALID_ARGUMENT", "Source '" + sourceId + "' cannot be built from its properties as a '" + typeName + "' source.", null);
                            } else {
                                // The source is added to the style before the bookkeeping runs, so
                                // pendingSources and imageCoordinates change only after addSource
                                // has returned.
                                styleController.map.addSource(source);
                                styleController.pendingSources.remove(sourceId);
                                boolean isImage = source instanceof ImageSource;
                                HashMap coordinatesById = styleController.imageCoordinates;
                                // imageCoordinates keeps parsed corners only for image sources.
                                // Adding a non-image source under the same id removes any earlier
                                // entry for that id.
                                if (isImage) {
                                    coordinatesById.put(sourceId, SourcePropertyConverter.parseCoordinates(properties.get("coordinates")));
                                } else {
                                    coordinatesById.remove(sourceId);
                                }
                                eventSink.success(null);
                            }
                        }
                    }
                } else {
                    eventSink.error("STYLE_NOT_READY", "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?", null);
                }
                return Unit.INSTANCE;
            }
            // Looks up the layer by the stored id and reports a missing layer through
            // StyleController.layerNotFound. Layers whose type LayerTypeHelper cannot name are
            // rejected.
            default: {
                EventSink layerSink = (EventSink) sink;
                layerSink.getClass();
                StyleController layerController = this.host.controller;
                Style layerStyle = layerController.map;
                if (layerStyle != null && layerStyle.isFullyLoaded()) {
                    String layerId = this.sourceId;
                    Layer layer = layerStyle.getLayer(layerId);
                    if (layer == null) {
                        StyleController.layerNotFound(layerSink, layerId);
                    } else {
                        String layerType = LayerTypeHelper.typeOf(layer);
                        if (layerType == null) {
                            layerSink.error("UNSUPPORTED_LAYER_TYPE", "Layer type not supported", null);
                        } else {
                            LayerPaintProperty[] layerProperties = layerController.buildProperties(layerId, layerType, this.properties, layerSink);
                            // When buildProperties returns null, this branch sends nothing itself,
                            // so any reply in that case comes from buildProperties, which receives
                            // the sink. Success is sent only after the properties are applied.
                            if (layerProperties != null) {
                                layer.h(layerProperties);
                                layerSink.success(null);
                            }
                        }
                    }
                } else {
                    layerSink.error("STYLE_NOT_READY", "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?", null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public StyleSourceTask(MapApiImpl host, String sourceId, Map properties, int kind) {
        this.kind = kind;
        this.host = host;
        this.sourceId = sourceId;
        this.properties = properties;
    }
}
