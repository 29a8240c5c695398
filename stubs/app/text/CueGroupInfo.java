// Stand-in for the media library's CueGroup.
package app.text;

public final class CueGroupInfo {
}
