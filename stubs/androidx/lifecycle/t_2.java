// Stand-in for lifecycle's LifecycleOwner: g is its lifecycle.
package androidx.lifecycle;

public interface t_2 {
    o_2 g();
}
