// Stand-in for Kotlin's Function0.
package f8;

public interface a_2 {
    Object b();
}
