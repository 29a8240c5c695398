package w1;

// Stand-in for a media library task run by RunnableTask's default kind.
public interface k_2 {
    void f();
}
