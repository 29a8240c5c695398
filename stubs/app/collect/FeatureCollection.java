package app.collect;

import java.util.List;

// Stand-in for a collection of features.
public final class FeatureCollection {
    public final List features;

    public FeatureCollection(List features) {
        this.features = features;
    }

    public static FeatureCollection of(FeatureList features) {
        return new FeatureCollection(features);
    }
}
