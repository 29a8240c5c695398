// Stand-in for a kotlinx coroutine context key; continuation frames only hold it.
package p8;

public final class k_2 {
}
