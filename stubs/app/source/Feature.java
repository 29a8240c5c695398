// Stand-in for one feature.
package app.source;

public class Feature {
}
