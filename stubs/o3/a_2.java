// Stand-in for the saved-state lifecycle observer, made for its owner.
package o3;

public final class a_2 {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
