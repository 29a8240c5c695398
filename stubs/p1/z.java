// Stand-in for the media library's SubtitleParser.Factory: b() tells whether a format is
// supported, h() its cue replacement behaviour.
package p1;

public interface z {
    boolean b(z0.o_2 format);

    int h(z0.o_2 format);
}
