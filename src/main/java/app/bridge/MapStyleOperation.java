/*
 * Carries the arguments of one style request and, when a is called with the reply object, performs
 * it on the controller's style and answers through c(null) on success or b(code, message, null) on
 * failure. The kind field picks the request: 0 updates an image source's coordinates and image, 1
 * adds a raster layer, 2 removes feature state, and any other value sets feature state. The
 * meaning of value, extra and extraArg depends on that kind, and each branch casts them to the
 * types it expects.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Map;

import kotlin.Unit;

import f5.AudioDeviceMapper;
import f8.l_2;
import i7.p_2;
import oa.LayerPaintProperty;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;
import s5.MessageFormatter;

public final class MapStyleOperation implements l_2 {
    /**
     * 0 image source update, 1 raster layer, 2 feature-state removal, any other value
     * feature-state update.
     */
    public final int kind;
    public final MapHolder owner;
    /**
     * The target source id; for kind 1 it is the id of the new layer.
     */
    public final String sourceId;
    /**
     * Image bytes, the layer's source id, or the feature id, depending on kind.
     */
    public final Serializable value;
    /**
     * Byte count, minimum zoom, state key, or state map, depending on kind.
     */
    public final Object extra;
    /**
     * Quad coordinates, maximum zoom, or source layer, depending on kind.
     */
    public final Object extraArg;

    public MapStyleOperation(MapHolder owner, String sourceId, Serializable value, Object extra, Object extraArg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sourceId = sourceId;
        this.value = value;
        this.extra = extra;
        this.extraArg = extraArg;
    }

    @Override
    public Object a(Object result) {
        switch (this.kind) {
            case 0:
                byte[] imageBytes = (byte[]) this.value;
                Long byteCount = (Long) this.extra;
                QuadCoordinates coordinates = (QuadCoordinates) extraArg;
                MapController controller = this.owner.controller;
                org.maplibre.android.maps.m0_2 style = controller.style;
                // A null style, or one whose f flag is false, is answered with STYLE_NOT_READY.
                if (style != null && style.f) {
                    String imageSourceId = this.sourceId;
                    Source imageCandidate = style.l(imageSourceId);
                    // A missing source and a source of another type both give SOURCE_NOT_FOUND.
                    if (!(imageCandidate instanceof ImageSource)) {
                        ((p_2) result).b("SOURCE_NOT_FOUND", MessageFormatter.concat("Image source ", imageSourceId, " not found."), null);
                        break;
                    } else {
                        ImageSource imageSource = (ImageSource) imageCandidate;
                        // Coordinates are optional; when present they are checked first, and a
                        // true result from rejectInvalidCoordinates ends this branch without a
                        // reply here.
                        if (coordinates == null || !MapController.rejectInvalidCoordinates(Converters.corners(coordinates), (p_2) result)) {
                            // Null bytes mean the image is left unchanged, so a request with only
                            // coordinates moves the image without replacing it.
                            Bitmap bitmap = imageBytes != null ? BitmapFactory.decodeByteArray(imageBytes, 0, AudioDeviceMapper.toInt(byteCount.longValue())) : null;
                            // A decode failure is reported only when bytes were actually supplied.
                            if (bitmap == null && imageBytes != null) {
                                ((p_2) result).b("INVALID_IMAGE", "Failed to decode image bytes.", null);
                                break;
                            } else {
                                // Coordinates are applied before the image, and the quad is also
                                // recorded in imageSourceQuads under the source id.
                                if (coordinates != null) {
                                    LatLngQuad quad = Converters.toLatLngQuad(coordinates);
                                    // Each native call is preceded by checkThread on the same
                                    // source.
                                    imageSource.checkThread();
                                    imageSource.nativeSetCoordinates(quad);
                                    controller.imageSourceQuads.put(imageSourceId, quad);
                                }
                                if (bitmap != null) {
                                    imageSource.checkThread();
                                    imageSource.nativeSetImage(bitmap);
                                }
                                ((p_2) result).c(null);
                                break;
                            }
                        }
                    }
                } else {
                    ((p_2) result).b("STYLE_NOT_READY", "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?", null);
                    break;
                }
                break;
            case 1:
                String layerSourceId = (String) this.value;
                // Zoom bounds arrive as Double and are narrowed to Float for addLayer; a null
                // bound stays null.
                Double minZoom = (Double) this.extra;
                Double maxZoom = (Double) extraArg;
                MapController controller2 = this.owner.controller;
                String layerId = this.sourceId;
                // When rejectLayer returns true this branch sends no reply of its own.
                if (!controller2.rejectLayer(layerId, "raster", layerSourceId, null, (p_2) result)) {
                    // A false result from addLayer is reported as STYLE_NOT_READY.
                    if (controller2.addLayer(layerId, layerSourceId, minZoom != null ? Float.valueOf((float) minZoom.doubleValue()) : null, maxZoom != null ? Float.valueOf((float) maxZoom.doubleValue()) : null, null, new LayerPaintProperty[0])) {
                        ((p_2) result).c(null);
                        break;
                    } else {
                        ((p_2) result).b("STYLE_NOT_READY", "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?", null);
                        break;
                    }
                }
                break;
            case 2:
                String featureId = (String) this.value;
                String stateKey = (String) this.extra;
                String sourceLayer = (String) extraArg;
                MapController controller3 = this.owner.controller;
                // A state key without a feature id is rejected. The rest narrow the removal: no
                // feature id passes null for both, a feature id alone passes null for the key, and
                // both pass all three, e.g. featureId "12" with no key calls
                // nativeRemoveFeatureState(sourceLayer, "12", null).
                if (featureId != null || stateKey == null) {
                    String stateSourceId = this.sourceId;
                    Source stateSource = controller3.resolveSource(stateSourceId, sourceLayer, (p_2) result);
                    // A null source from resolveSource ends the branch without a reply here.
                    if (stateSource != null) {
                        boolean removed;
                        // Any resolved source that is not a VectorSource is cast to GeoJsonSource,
                        // whose calls always pass null for the source layer.
                        if (stateSource instanceof VectorSource) {
                            VectorSource vectorSource = (VectorSource) stateSource;
                            if (featureId == null) {
                                vectorSource.checkThread();
                                removed = vectorSource.nativeRemoveFeatureState(sourceLayer, null, null);
                            } else if (stateKey == null) {
                                vectorSource.checkThread();
                                removed = vectorSource.nativeRemoveFeatureState(sourceLayer, featureId, null);
                            } else {
                                vectorSource.checkThread();
                                removed = vectorSource.nativeRemoveFeatureState(sourceLayer, featureId, stateKey);
                            }
                        } else {
                            GeoJsonSource geoJsonSource = (GeoJsonSource) stateSource;
                            if (featureId == null) {
                                geoJsonSource.checkThread();
                                removed = geoJsonSource.nativeRemoveFeatureState(null, null, null);
                            } else if (stateKey == null) {
                                geoJsonSource.checkThread();
                                removed = geoJsonSource.nativeRemoveFeatureState(null, featureId, null);
                            } else {
                                geoJsonSource.checkThread();
                                removed = geoJsonSource.nativeRemoveFeatureState(null, featureId, stateKey);
                            }
                        }
                        // A false result from the native call is reported as
                        // FEATURE_STATE_NOT_APPLIED.
                        if (removed) {
                            ((p_2) result).c(null);
                            break;
                        } else {
                            ((p_2) result).b("FEATURE_STATE_NOT_APPLIED", MessageFormatter.concat("removeFeatureState on source '", stateSourceId, "' was rejected by the SDK. This usually means the source is no longer attached to the map."), null);
                            break;
                        }
                    }
                } else {
                    ((p_2) result).b("INVALID_ARGUMENT", "removeFeatureState with a 'stateKey' also requires the 'featureId' that owns the key.", null);
                    break;
                }
                break;
            default:
                String stateFeatureId = (String) this.value;
                Map state = (Map) this.extra;
                String stateSourceLayer = (String) extraArg;
                MapController controller4 = this.owner.controller;
                String targetSourceId = this.sourceId;
                Source featureSource = controller4.resolveSource(targetSourceId, stateSourceLayer, (p_2) result);
                if (featureSource != null) {
                    JsonObject stateJson;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        // serializeNulls keeps null map entries as JSON nulls instead of dropping
                        // them from the state object.
                        builder.serializeNulls();
                        stateJson = builder.create().toJsonTree(state).getAsJsonObject();
                    } catch (IllegalArgumentException | JsonIOException unused) {
                        ((p_2) result).b("INVALID_ARGUMENT", "The state for feature '" + stateFeatureId + "' on source '" + targetSourceId + "' is not valid JSON: it holds a non-finite number, or a value of a type JSON cannot carry.", null);
                        break;
                    }
                    boolean applied;
                    // The same source dispatch as removal applies: vector sources get the source
                    // layer, GeoJSON sources get null.
                    if (featureSource instanceof VectorSource) {
                        VectorSource vectorTarget = (VectorSource) featureSource;
                        vectorTarget.checkThread();
                        applied = vectorTarget.nativeSetFeatureState(stateSourceLayer, stateFeatureId, stateJson);
                    } else {
                        GeoJsonSource geoJsonTarget = (GeoJsonSource) featureSource;
                        geoJsonTarget.checkThread();
                        applied = geoJsonTarget.nativeSetFeatureState(null, stateFeatureId, stateJson);
                    }
                    if (applied) {
                        ((p_2) result).c(null);
                        break;
                    } else {
                        ((p_2) result).b("FEATURE_STATE_NOT_APPLIED", "setFeatureState for feature '" + stateFeatureId + "' on source '" + targetSourceId + "' was rejected by the SDK. This usually means the source is no longer attached to the map.", null);
                        break;
                    }
                }
                break;
        }
        // The result always goes through the reply object; the return value is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
