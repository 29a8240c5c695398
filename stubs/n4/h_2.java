// Stand-in for a Play services API manager; a task is only built with it.
package n4;

public final class h_2 {
}
