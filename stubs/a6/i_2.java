package a6;

// Stand-in for a completion callback: told the cause a coroutine ended with.
public interface i_2 {
    void a(Throwable cause);
}
