package app.bridge;

import i7.p_2;

import java.util.ArrayList;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;

// Kind 1: the features of a source (id, source layer, filter: a JSON expression, may be null): a
// GeoJSON source gives its features that the filter accepts, a vector source none.
public final class StringTripleTask implements f8.l_2 {
    public final MapApiImpl host;
    public final String id, sourceLayer, filter;

    public StringTripleTask(MapApiImpl host, String id, String sourceLayer, String filter, int kind) {
        this.host = host;
        this.id = id;
        this.sourceLayer = sourceLayer;
        this.filter = filter;
    }

    @Override
    public Object a(Object sink) {
        Source source = host.controller.resolveSource(id, sourceLayer, (p_2) sink);
        if (source != null) {
            ((p_2) sink).c(source instanceof GeoJsonSource ? ((GeoJsonSource) source).querySourceFeatures(new FilterSpec(filter).toNativeFilter()) : new ArrayList());
        }
        return kotlin.Unit.INSTANCE;
    }
}
