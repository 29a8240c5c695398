// Stand-in for the media library's BaseMediaChunkIterator: n walks the chunk indices l to m.
package t1;

import java.util.NoSuchElementException;

public abstract class b_2 implements l_2 {
    public final long l;
    public final long m;
    public long n;

    public b_2(long fromIndex, long toIndex) {
        this.l = fromIndex;
        this.m = toIndex;
        this.n = fromIndex - 1;
    }

    // Moves to the next chunk; false once past the last.
    public boolean next() {
        n++;
        return n <= m;
    }

    // Fails unless the iterator stands on a chunk.
    public final void b() {
        if (n < l || n > m) {
            throw new NoSuchElementException();
        }
    }

    public abstract long a();

    public abstract long f();
}
