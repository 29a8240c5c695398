// Stand-in for a pipeline's source state: its features, selection, built value and level.
package app.map;

import app.collect.FeatureCollection;
import app.offline.Config;
import app.source.Feature;

public class SourceState {
    public Object features;
    public Object selected;
    public Object pending;
    public Object cache;
    public Object style;
    public int level;

    public static Feature build(Config config, FeatureCollection features, Feature selected, app.media.Style style) {
        return new Feature();
    }

    public void update(int level) {
        this.level = level;
    }
}
