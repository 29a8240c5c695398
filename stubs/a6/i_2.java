// Stand-in for a completion callback: told the cause a coroutine ended with.
package a6;

public interface i_2 {
    void a(Throwable cause);
}
