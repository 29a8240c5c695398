// Stand-in for Play Core's update service: a is its connection to the store, null while unbound
// (no store app here, so nothing binds unless a test sets one).
package f5;

import g5.m_2;
import g5.n_2;

public final class l_2 {
    public static final m_2 e = new m_2("AppUpdateService");
    public n_2 a;

    // Reports that the store service is not available.
    public static void c() {
        e.g("onError(%d)", -9);
    }
}
