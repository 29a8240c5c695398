// Stand-in for Play services' sign-in callback: b receives a failed connection result.
package n4;

public interface v_2 {
    void b(l4.a_2 result);
}
