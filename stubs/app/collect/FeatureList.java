package app.collect;

import java.util.ArrayList;

// Stand-in for a list of feature hits.
public class FeatureList extends ArrayList {
}
