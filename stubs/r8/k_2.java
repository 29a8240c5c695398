// Stand-in for a kotlinx channel segment: segment c holds the cells of indices c * e_2.b onwards.
package r8;

public final class k_2 {
    public final long c;
    public final Object[] cells = new Object[(int) e_2.b];
    public k_2 next;
    public k_2 prev;

    public k_2(long id, k_2 prev) {
        this.c = id;
        this.prev = prev;
    }

    // Drops the link to earlier segments once a cell here has been taken.
    public void a() {
        prev = null;
    }

    // A receive here gave up its cell; no segment state depends on it in this stand-in.
    public void h() {
    }
}
