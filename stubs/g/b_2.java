// Stand-in for a deferred androidx call whose value b gives.
package g;

public interface b_2 {
    Object b();
}
