// Stand-in for lifecycle's ViewModelStoreOwner.
package androidx.lifecycle;

public interface u0 {
}
