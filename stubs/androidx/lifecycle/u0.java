package androidx.lifecycle;

// Stand-in for lifecycle's ViewModelStoreOwner.
public interface u0 {
}
