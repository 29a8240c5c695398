// Stand-in for kotlinx's Waiter: told the channel cell it waits on.
package p8;

public interface e1_2 {
    void a(Object segment, int index);
}
