// Stand-in for the media library's outlined state failure: c() throws.
package y1;

public final class a_2 {
    public static void c() {
        throw new IllegalStateException();
    }
}
