package app.text;

// Stand-in for the media library's CueGroup.
public final class CueGroupInfo {
}
