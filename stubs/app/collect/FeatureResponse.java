// Stand-in for a feature query response.
package app.collect;

public interface FeatureResponse {
    FeatureList features();
}
