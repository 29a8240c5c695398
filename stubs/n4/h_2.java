package n4;

// Stand-in for a Play services API manager; a task is only built with it.
public final class h_2 {
}
