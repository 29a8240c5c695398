package app.media;

// Stand-in for a style applied when building a source state.
public class Style {
}
