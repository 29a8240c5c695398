// Stand-in for the media library's Format.Builder: l MIME type, i codecs, F cue replacement
// behaviour, q subsample offset.
package z0;

public final class n_2 {
    public String i;
    public String l;
    public int F;
    public long q;
}
