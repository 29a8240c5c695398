package p8;

// Stand-in for a kotlinx coroutine context key; continuation frames only hold it.
public final class k_2 {
}
