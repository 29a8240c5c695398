// Stand-in for Kotlin's Function1.
package f8;

public interface l_2 {
    Object a(Object value);
}
