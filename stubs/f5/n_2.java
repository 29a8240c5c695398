// Stand-in for Play Core's AppUpdateOptions: a is the update type (0 flexible, 1 immediate).
package f5;

public final class n_2 {
    public final int a;

    private n_2(int type) {
        this.a = type;
    }

    public static n_2 a(int type) {
        return new n_2(type);
    }
}
