// Stand-in for a media library factory chosen by kind.
package a2;

public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
