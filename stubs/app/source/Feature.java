package app.source;

// Stand-in for one feature.
public class Feature {
}
