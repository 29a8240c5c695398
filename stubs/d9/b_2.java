package d9;

// Stand-in for a value a deferred call hands back as it is.
public final class b_2 {
}
