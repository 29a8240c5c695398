// Stand-in for a media library task run by RunnableTask's default kind.
package w1;

public interface k_2 {
    void f();
}
