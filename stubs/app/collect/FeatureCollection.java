// Stand-in for a collection of features.
package app.collect;

import java.util.List;

public final class FeatureCollection {
    public final List features;

    public FeatureCollection(List features) {
        this.features = features;
    }

    public static FeatureCollection of(FeatureList features) {
        return new FeatureCollection(features);
    }
}
