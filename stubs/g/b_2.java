package g;

// Stand-in for a deferred androidx call whose value b gives.
public interface b_2 {
    Object b();
}
