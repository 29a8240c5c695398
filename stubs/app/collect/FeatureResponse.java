package app.collect;

// Stand-in for a feature query response.
public interface FeatureResponse {
    FeatureList features();
}
