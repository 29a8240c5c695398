// Stand-in for the in-app update plugin: t is its update manager, null until one is made.
package q6;

public final class d_2 {
    public f5.e_2 t;
}
