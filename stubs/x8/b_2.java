// Stand-in for kotlinx's Mutex: e releases it; only a locked mutex can be released.
package x8;

public final class b_2 {
    public boolean locked;

    public synchronized void e(Object owner) {
        if (!locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        locked = false;
    }
}
