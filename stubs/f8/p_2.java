// Stand-in for Kotlin's Function2.
package f8;

public interface p_2 {
    Object g(Object first, Object second);
}
