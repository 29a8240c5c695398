package f8;

// Stand-in for Kotlin's Function2.
public interface p_2 {
    Object g(Object first, Object second);
}
