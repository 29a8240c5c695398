// Stand-in for a style applied when building a source state.
package app.media;

public class Style {
}
