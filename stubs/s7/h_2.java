// Stand-in for Kotlin's synchronized lazy value: m holds e_2.a until a() computes it once.
package s7;

public final class h_2 {
    public volatile Object m = e_2.a;
    private final f8.a_2 initializer;

    public h_2(f8.a_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (m == e_2.a) {
            m = initializer.b();
        }
        return m;
    }
}
