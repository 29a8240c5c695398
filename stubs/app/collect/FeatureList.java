// Stand-in for a list of feature hits.
package app.collect;

import java.util.ArrayList;

public class FeatureList extends ArrayList {
}
