// Stand-in for MapLibre's Style: keeps sources, layers (bottom to top), images and the light; no
// drawing. A source knows the style it was added to; detached, it rejects feature states.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.light.Light;
import org.maplibre.android.style.sources.Source;

public final class Style extends m0_2 {
    public final String uri;
    public final String json;
    public final LinkedHashMap<String, Source> sources = new LinkedHashMap<>();
    public final ArrayList<Layer> layers = new ArrayList<>();
    public final HashMap<String, Bitmap> images = new HashMap<>();
    public final Light light = new Light();

    public Style(String uri, String json) {
        this.uri = uri;
        this.json = json;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public boolean isFullyLoaded() {
        return f;
    }

    public void addSource(Source source) {
        source.checkThread();
        // A duplicate source id throws IllegalStateException in this stub, while MapLibre throws
        // CannotAddSourceException.
        if (sources.containsKey(source.id)) {
            throw new IllegalStateException("Source " + source.id + " already exists");
        }
        source.style = this;
        sources.put(source.id, source);
    }

    public Source getSource(String id) {
        // This stub answers whether or not the style is fully loaded, unlike MapLibre, which
        // throws IllegalStateException when it is not.
        return sources.get(id);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.id.equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public void addLayer(Layer layer) {
        addLayerAt(layer, layers.size());
    }

    // A missing below-layer adds on top, as MapLibre does.
    public void addLayerBelow(Layer layer, String below) {
        Layer other = getLayer(below);
        addLayerAt(layer, other == null ? layers.size() : layers.indexOf(other));
    }

    void addLayerAt(Layer layer, int index) {
        // A duplicate layer id throws IllegalStateException here, while MapLibre throws
        // CannotAddLayerException.
        if (getLayer(layer.id) != null) {
            throw new IllegalStateException("Layer " + layer.id + " already exists");
        }
        layers.add(index, layer);
    }

    // An sdf image is kept with its name marked.
    public final java.util.HashSet<String> sdfImages = new java.util.HashSet<>();

    public void addImage(String name, Bitmap bitmap, boolean sdf) {
        images.put(name, bitmap);
        if (sdf) {
            sdfImages.add(name);
        }
    }

    @Override
    public Source l(String id) {
        return getSource(id);
    }

    @Override
    public String p() {
        return uri;
    }

    @Override
    public String h() {
        return json;
    }

    @Override
    public Light k() {
        return light;
    }
}
