// Stand-in for kotlinx's Symbol: a named marker compared by identity.
package a2;

public final class q_2 {
    public final String a;

    public q_2(String name) {
        this.a = name;
    }
}
