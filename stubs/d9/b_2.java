// Stand-in for a value a deferred call hands back as it is.
package d9;

public final class b_2 {
}
